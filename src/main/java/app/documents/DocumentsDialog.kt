package app.documents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import app.dashboard.HomeViewModel
import app.ui.compose2.HomeClickAction
import kotlin.jvm.internal.Ref

/**
 * The documents form (TripDetailsForm) laid over the home screen while the documents are being edited
 * (HomeViewModel.loadDocuments); dismissing it, or the post after Save, closes it (HomeClickAction 16).
 */
@Composable
fun DocumentsDialog(viewModel: HomeViewModel) {
    if (!viewModel.documentsEdited.value) return
    val isTablet = utils.UiUtils.isTablet(LocalConfiguration.current)
    val close = remember(viewModel) { HomeClickAction(viewModel, 16) }
    val form = remember(viewModel, isTablet) {
        TripDetailsForm(
            mutableStateOf(0.dp), Ref.BooleanRef(), Ref.BooleanRef(), Ref.BooleanRef(), viewModel, close, isTablet,
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
        )
    }
    // Over the home screen in its own window's content: a scrim whose tap closes the form.
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000)).pointerInput(close) { detectTapGestures { close() } },
        contentAlignment = Alignment.Center,
    ) { form(currentComposer, 0) }
}
