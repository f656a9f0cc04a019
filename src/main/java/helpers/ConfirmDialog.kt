package helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.state.runtime.call
import app.ui.components.AppDialog

/** The settings screen's question before the truck's trouble codes are cleared. */
fun confirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) = composer.call {
    AppDialog(onConfirm = onConfirm, confirmText = "Clear", cancelable = true, onDismiss = onDismiss) {
        Text("Clear the diagnostic trouble codes of the truck?")
    }
}
