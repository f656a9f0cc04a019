package handlers

import androidx.compose.runtime.MutableState
import app.diagnostics.DiagnosticViewModel
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.AdverseData

/** Submits the adverse driving reason from the settings screen's dialog, then closes the dialog. */
class ReasonHandler(val viewModel: DiagnosticViewModel, val dialog: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(reason: String) {
        viewModel.adverseDrivingUseCase(AdverseData(reason))
        viewModel.analiticsHelper.sendAdverseDriving()
        viewModel.analiticsHelper.send(AnalyticsEvents.SettingsPage.Dialog.AdverseDriving.confirmButton)
        dialog.value = false
    }
}
