package app.callbacks

import com.dralator.app.MainActivity
import com.dralator.app.ui.refresh.RefreshingViewModel

/**
 * Merged no-argument callbacks on the home activity and its refreshing view model; [kind] selects
 * one. Kind 12 is the alerts dialog's OK: it sends the read request for the shown alerts' ids,
 * then clears the alerts, which closes the dialog.
 */
class ActivitySetupLambda(
    val kind: Int,
    val activity: MainActivity,
    val viewModel: Lazy<RefreshingViewModel>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> viewModel.value.repository.run {
                sysRepository.readMessage(alerts.value.orEmpty().mapNotNull { it.id }) {}
                alerts.value = null
            }
            else -> Unit
        }
    }
}
