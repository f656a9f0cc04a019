/*
 * Single click handler for several settings-screen controls, chosen by index. Indexes 0 and 2
 * navigate through NavigateCoroutine, and 2 also logs the back button. Index 1 hides the view
 * model's dialog, 3 resets the ELD and watches the connection, and any other index starts a
 * refresh. Every coroutine is launched in the view model's screenModelScope, so it ends with that
 * screen model.
 */
package app.diagnostics

import app.state.runtime.CoroutineLaunch
import androidx.lifecycle.asFlow
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.caltafen.core.utils.AnalyticsEvents

/** The settings screen's actions, under the name the screen calls them by. */
typealias ViewModelAction = SettingsClickAction

class SettingsClickAction(
    val viewModel: DiagnosticViewModel,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                CoroutineLaunch.z(
                    viewModel.screenModelScope, null,
                    null,
                    NavigateCoroutine(viewModel),
                    3,
                )
            }

            1 -> {
                viewModel.showDialog.value = false
            }

            2 -> {
                viewModel.analiticsHelper.send(AnalyticsEvents.SettingsPage.backButton)
                CoroutineLaunch.z(
                    viewModel.screenModelScope,
                    null,
                    null,
                    NavigateCoroutine(viewModel),
                    3,
                )
            }

            3 -> {
                // The reset is issued before subscribing. LiveData.asFlow emits the value held at
                // collection time and then later changes, so ResetEldCoroutine also receives the
                // current connection state.
                viewModel.eldManager.ResetEld()
                val connectionFlow = (
                    viewModel.eldConnection.getEldConnection()
                ).asFlow()
                val onConnection =
                    ResetEldCoroutine(
                        viewModel,
                    )
                // Cancelling the previous job first keeps at most one connection watcher alive
                // when reset is pressed repeatedly; the new job is stored for the next press.
                viewModel.job?.cancel()
                viewModel.job =
                    connectionFlow.onEach(onConnection).launchIn(viewModel.screenModelScope)

                // The reset event is logged only after the watcher is started.
                viewModel.analiticsHelper.send(AnalyticsEvents.SettingsPage.resetEldButton)
            }

            else -> {
                CoroutineLaunch.z(
                    viewModel.screenModelScope, null,
                    null,
                    RefreshCoroutine(viewModel),
                    3,
                )
            }
        }
    }
}
