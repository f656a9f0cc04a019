/*
 * Handler for the short-haul dialog's activate button (index 0) and for a row that opens a dialog
 * (any other index). The dialog-first constructor gives 1 and the viewModel-first one gives 0.
 */
package app.diagnostics

import com.caltafen.core.utils.AnalyticsEvents
import androidx.compose.runtime.MutableState

class ShortHaulDialogAction(
    val index: Int,
    val dialog: MutableState<Boolean>,
    val viewModel: DiagnosticViewModel,
) : () -> Unit {
    constructor(dialog: MutableState<Boolean>, viewModel: DiagnosticViewModel) : this(
        1,
        dialog,
        viewModel
    )

    constructor(viewModel: DiagnosticViewModel, dialog: MutableState<Boolean>) : this(
        0,
        dialog,
        viewModel
    )

    override fun invoke() {

        when (this.index) {
            0 -> {
                // If shortHaulUseCase throws, the dialog stays open, because dialog.value is set
                // to false only after the use case and the short-haul analytics call.
                viewModel.shortHaulUseCase()
                viewModel.analiticsHelper.sendShortHaul()
                dialog.value = false
                viewModel.analiticsHelper.send(
                    AnalyticsEvents.SettingsPage.Dialog.ShortHaul.activateButton
                )
            }

            else -> {
                // Opening only sets the state to true; the dialog is closed by index 0 or by
                // whoever owns the state.
                dialog.value = true
                viewModel.analiticsHelper.send(
                    AnalyticsEvents.SettingsPage.diagnosisOfDeviceButton
                )
            }
        }
    }
}
