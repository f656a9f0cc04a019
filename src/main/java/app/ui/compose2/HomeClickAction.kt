/*
 * A no-argument function object that maps an integer code to one Home-screen reaction on the given
 * HomeViewModel, so a single class serves many click handlers. Most branches change view-model,
 * preference or dialog state and send an analytics event, and several codes share a branch. Any
 * code not listed, such as 23, 26 or a negative one, falls to the network check in the else
 * branch. Coroutines start on the scope returned by f8.f_2.n(viewModel), except code 21, which
 * uses viewModelScope.
 */
package app.ui.compose2

import android.content.Context
import app.ui.timer.ComposeHelpers
import app.dashboard.ClearCoroutine
import app.dashboard.FetchDefaultCoroutine
import app.dashboard.FetchTypeTwoCoroutine
import app.dashboard.HomeViewModel
import app.dashboard.PermissionRequestState
import app.refresh.RefreshCoroutine
import androidx.lifecycle.viewModelScope
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import eld.util.LogUtilsKt
import kotlinx.coroutines.launch

class HomeClickAction(@JvmField val viewModel: HomeViewModel, @JvmField val action: Int) : Function0<Unit> {
    override fun invoke() {
        val viewModel = this.viewModel
        when (this.action) {
            0 -> {
                // The launch returns at once, so the analytics event is sent without waiting for
                // FetchTypeTwoCoroutine to finish.
                f8.f_2.n(viewModel).launch(block = FetchTypeTwoCoroutine(viewModel, null))
                viewModel.analytics.send(AnalyticsEvents.Homepage.giveFeedbackButton)
            }
            1 -> {
                // No view-model state changes here; only the preference and analytics are touched.
                UserPref.setBannerClosed()
                viewModel.analytics.send(AnalyticsEvents.Homepage.closeFeedbackBannerButton)
            }
            // These four codes behave the same way and send the same permissionButton event.
            2, 4, 7, 8 -> {
                viewModel.requestPermissions()
                viewModel.analytics.send(AnalyticsEvents.Homepage.permissionButton)
            }
            3, 5, 6, 9 -> {
                viewModel.sendCardFromScan()
                viewModel.analytics.send(AnalyticsEvents.Homepage.fmcsaButton)
            }
            10, 12 -> {
                // If appMalfunctions is null, or holds no code-3 entry, logState becomes null. For
                // code-3 entries starting at 5 and 9 plus a code-1 entry at 12, the one starting
                // at 9 is chosen.
                val malfunctions = viewModel.dashboardState.value.appMalfunctions
                // Latest entry with event code 3, by start date
                viewModel.logState.value = malfunctions
                    ?.filter { it.event_code == 3 }
                    ?.maxByOrNull { it.start_date }
                viewModel.analytics.send(AnalyticsEvents.Homepage.diagnosticButton)
            }
            11, 13 -> {
                // The same null rules apply here; only code-1 entries count, and the result goes
                // to dateState.
                val malfunctions = viewModel.dashboardState.value.appMalfunctions
                // Latest entry with event code 1, by start date
                viewModel.dateState.value = malfunctions
                    ?.filter { it.event_code == 1 }
                    ?.maxByOrNull { it.start_date }
                viewModel.analytics.send(AnalyticsEvents.Homepage.malfunctionButton)
            }
            14 -> {
                // This clears the offline warning that the else branch sets when no network is
                // found.
                viewModel.offlineWarning.value = false
            }
            15 -> {
                // The event is sent first, then the shared PermissionRequestState dialog flag is
                // cleared, and only then are permissions requested.
                viewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.RequiredPermission.allowButton)
                PermissionRequestState.showDialog.value = false
                viewModel.requestPermissions()
            }
            16 -> {
                viewModel.documentsEdited.value = false
            }
            17 -> {
                viewModel.errorState.value = false
            }
            18 -> {
                viewModel.analytics.send(AnalyticsEvents.Homepage.Dialog.UpdateAvalilable.updateNowButton)
                // refreshState is cleared before the launch. ClearCoroutine is built and invoked
                // inside the launched block rather than passed as the block.
                viewModel.refreshState.value = false
                f8.f_2.n(viewModel).launch { ClearCoroutine(viewModel)() }
            }
            19 -> {
                val helper = viewModel.analytics
                // The FM card event is sent before the fetch is launched, and the chat event
                // after.
                helper.sendCardFmSca()
                f8.f_2.n(viewModel).launch(block = FetchDefaultCoroutine(viewModel, null))
                helper.send(AnalyticsEvents.Homepage.chatButton)
            }
            20 -> {
                AppStatePref.changeTheme()
                viewModel.analytics.send(AnalyticsEvents.Homepage.themeButton)
            }
            21 -> {
                val refresh = RefreshCoroutine(viewModel, null)
                viewModel.viewModelScope.launch(block = refresh)
                val helper = viewModel.analytics
                helper.sendRefreshPage()
                helper.send(AnalyticsEvents.Homepage.refreshButton)
            }
            22, 24, 25, 27, 28 -> {
                // These codes request permissions like 2, 4, 7 and 8 but send no analytics event.
                viewModel.requestPermissions()
            }
            else -> {
                // The offline warning is set only when a context exists and reports no network. A
                // null context skips the check and loads documents, as does a connected device.
                val context: Context? = ComposeHelpers.getAppContext()
                if (context != null && !LogUtilsKt.isNetworkConnected(context)) {
                    viewModel.offlineWarning.value = true
                } else {
                    viewModel.loadDocuments()
                }
            }
        }
    }
}
