package app.diagnostics

import androidx.compose.runtime.MutableState
import com.caltafen.domain.usecase.ClearDTCUseCase

/** Confirms clearing the truck's trouble codes: clears them through the connected device and closes the dialog. */
class ConfirmAction(val viewModel: DiagnosticViewModel, val dialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        ClearDTCUseCase(viewModel.diagnosticUtil.context, viewModel.preferences)()
        dialog.value = false
    }
}
