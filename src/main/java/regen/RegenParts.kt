package regen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.ui.RegenActionCallback
import app.chat.ui.RegenViewModel
import app.theme.LocalAppColors
import com.caltafen.core.utils.EldEvents
import components.PrimaryButton
import app.ui.call.ScreenContent

/** The DPF regeneration screen's title bar as DailyLogScreen names it; its compiled body is app.ui.call.ScreenContent's branch 7. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RegenTopBar(viewModel: RegenViewModel) {
    (ScreenContent(viewModel, 7) as @Composable () -> Unit)()
}

/**
 * While a regeneration runs, Stop (its dialog); the steps' own buttons are the body's. Narrower in
 * landscape.
 */
@Composable
fun RegenBottomBar(isLandscape: Boolean, viewModel: RegenViewModel) {
    val modifier = Modifier.padding(horizontal = if (isLandscape) 96.dp else 16.dp, vertical = 12.dp)
    when {
        EldEvents.dpfRegenActive.value -> PrimaryButton(modifier, "Stop regeneration", RegenActionCallback(viewModel, 4))
    }
}

/** The start confirmation's question. */
@Composable
fun RegenConfirmationText() {
    Text(
        "Start DPF regeneration now? Keep the test conditions met until it completes.",
        Modifier.fillMaxWidth(),
        color = LocalAppColors.current.textPrimary,
        textAlign = TextAlign.Center,
    )
}
