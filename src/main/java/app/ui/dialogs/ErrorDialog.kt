package app.ui.dialogs

import android.content.Context
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.components.AppDialog
import eld.util.showToast

/**
 * Contact support (the drawer's item): the driver writes to the back office. Send hands the message
 * on (onSend) and then closes (onRetry); an empty message is refused with a toast and the dialog
 * stays open.
 */
@Composable
fun ErrorDialog(context: Context, onDismiss: () -> Unit, onRetry: () -> Unit, onSend: (String) -> Unit = {}) {
    val message = remember { mutableStateOf("") }
    val send = {
        if (message.value.isNotEmpty()) {
            onSend(message.value)
            onRetry()
        } else {
            context.showToast("Message cannot be empty")
        }
    }
    AppDialog(send, confirmText = "Send", dismissText = "Close", cancelable = true, onDismiss = onDismiss, usePlatformDefaultWidth = false, title = { Text("Contact support") }) {
        OutlinedTextField(message.value, { message.value = it }, placeholder = { Text("Write your message here") })
    }
}
