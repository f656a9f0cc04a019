/*
 * Handles clicks on the login screen, with switchingId choosing the action; every branch but the
 * last writes to flags or fields on the activity's view model. The last branch starts a service
 * selection: it reloads the services, clears the filter, remembers the current service as pending
 * and sets syncing. Branch 3 commits that pending choice and ends syncing, and branches 1 and 2
 * end syncing without committing.
 */
package app.login

import android.content.Intent
import android.net.Uri
import com.caltafen.core.utils.AnalyticsEvents
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.ui.login.LoginLogoutViewModel

class LoginClickHandler(
    private val activity: LoginActivity,
    private val switchingId: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (this.switchingId) {
            0 -> {
                this.activity.viewModel.dismissed.value = false
            }
            1 -> {
                this.activity.viewModel.syncing.value = false
            }
            2 -> {
                this.activity.viewModel.syncing.value = false
            }
            3 -> {
                val loginLogoutViewModel: LoginLogoutViewModel = this.activity.viewModel
                // The pending value is copied before it is cleared on the next line; the other
                // order would always store null.
                loginLogoutViewModel.selectedService.value = this.activity.viewModel.pendingResult.value
                this.activity.viewModel.pendingResult.value = null
                this.activity.viewModel.syncing.value = false
            }
            4 -> {
                this.activity.viewModel.warningShown.value = false
            }
            5 -> {
                this.activity.viewModel.updateRequired.value = false
                this.activity.viewModel.analiticsHelper.send(AnalyticsEvents.LoginPage.Dialog.UpdateAvalilable.updateNowButton)
                // Closes the update dialog, reports the button press to analytics, then opens the
                // app's store listing in an external viewer.
                this.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dralator.app")))
            }
            else -> {
                val loginLogoutViewModel: LoginLogoutViewModel = this.activity.viewModel
                // Services are reloaded before currentService() is read, so the pending result is
                // taken after the refresh.
                loginLogoutViewModel.refreshServices()
                loginLogoutViewModel.filterText.value = ""
                loginLogoutViewModel.pendingResult.value = loginLogoutViewModel.currentService()
                loginLogoutViewModel.syncing.value = true
            }
        }
    }
}
