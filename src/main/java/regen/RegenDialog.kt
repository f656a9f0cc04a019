package regen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.state.runtime.call
import app.ui.components.AppDialog

/** The settings screen's question before a DPF regeneration is started. */
fun regenDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) = composer.call {
    AppDialog(onConfirm = onConfirm, confirmText = "Start", cancelable = true, onDismiss = onDismiss) {
        Text("Start a DPF regeneration? Keep the truck parked until it ends.")
    }
}
