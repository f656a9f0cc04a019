/*
 * Renders each string in viewModel.quickReplies as a rounded, bordered chip inside a FlowRow, with
 * a border colour that follows the night-mode preference. Tapping a chip copies its text into
 * messageText, which fills the input field rather than sending it. The chip text also serves as
 * its content description.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.caltafen.core.prefs.AppStatePref
import app.theme.LocalAppColors
import app.ui.scaledDp
import app.ui.textSp
import utils.noRippleClickable

/**
 * Quick-reply chips content renderer
 */
@OptIn(ExperimentalLayoutApi::class)
fun ChipListContent(viewModel: MessageScreenModel): @Composable FlowRowScope.() -> Unit = {
    viewModel.quickReplies.forEach { chipText ->
        val borderColor = if (AppStatePref.nightModeState.value) {
            Color(0xFF424348)
        } else {
            Color(0xFFDDDFE3)
        }
        // Outer padding comes first, so the two stacked soft shadows, the border, the background
        // and the clip all share the same 12-scaled-dp rounded shape inside that spacing.
        val chipModifier = Modifier
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .shadow(elevation = 1.dp, ambientColor = Color(0x0F000000), spotColor = Color(0x0F000000))
            .shadow(elevation = 2.dp, ambientColor = Color(0x0A000000), spotColor = Color(0x0A000000))
            .border(1.dp, borderColor, RoundedCornerShape(12.scaledDp))
            .background(LocalAppColors.current.surface, RoundedCornerShape(12.scaledDp))
            .clip(RoundedCornerShape(12.scaledDp))
        // The inner 16 by 8 dp padding comes after the click and semantics modifiers, so the whole
        // padded chip, not just its text, responds to taps.
        Text(
            text = chipText,
            modifier = chipModifier.noRippleClickable { viewModel.messageText.value = chipText }
                .semantics { contentDescription = chipText }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = LocalAppColors.current.textPrimary,
            style = TextStyle(fontSize = 17.scaledDp.textSp)
        )
    }
}
