package app.callbacks

import com.dralator.app.MainActivity
import com.dralator.app.ui.refresh.RefreshingViewModel

/**
 * Merged no-argument callbacks on the home activity and its refreshing view model; [kind] selects
 * one. Kind 12 is the alerts dialog's OK: it clears the alerts, which closes the dialog.
 * To check: the copy of this case in app/actions/ActionDispatcher.kt (out of the build) also sends
 * the alerts' read request first (SysRepository.readMessage), which the home activity holds no
 * repository for here.
 */
class ActivitySetupLambda(
    val kind: Int,
    val activity: MainActivity,
    val viewModel: Lazy<RefreshingViewModel>
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> viewModel.value.repository.alerts.value = null
            else -> Unit
        }
    }
}
