package notice

import androidx.compose.runtime.Composable
import utils.InfoDialog

/**
 * The login screen's notice: the note on how a driver gets an account.
 */
class NoticeDialog(private val onDismiss: () -> Unit) {
    @Composable
    fun Content() {
        InfoDialog(onDismiss)
    }
}
