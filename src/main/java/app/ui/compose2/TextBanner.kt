package app.ui.compose2

import androidx.compose.runtime.Composable
import app.sidesheet.UiUtils

// Shows [text] as an error message (s = 0) or as a warning message.
class TextBanner(private val text: String, private val s: Int) {
    @Composable
    operator fun invoke() {
        // Only s = 0 shows an error. Every other value, negatives included, shows a warning.
        when (s) {
            0 -> UiUtils.ErrorMessage(text)
            else -> UiUtils.WarningMessage(text)
        }
    }
}
