package app.diagnostics

import androidx.compose.runtime.MutableState

/** Confirms a DPF regeneration: closes the dialog and opens the regeneration screen, as the DPF row does. */
class RegenConfirmAction(val viewModel: DiagnosticViewModel, val dialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialog.value = false
        SettingsClickAction(viewModel, 4)()
    }
}
