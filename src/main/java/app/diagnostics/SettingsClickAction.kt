package app.diagnostics

import K8.B_2
import N8.m0_2
import N8.z_2
import androidx.lifecycle.Y_2
import com.caltafen.core.utils.AnalyticsEvents

/**
 * index picks the action. Indexes 0 and 2 both launch NavigateCoroutine, and only 2 sends the
 * backButton event. Any index above 3 runs RefreshCoroutine.
 */
class SettingsClickAction(
    val viewModel: DiagnosticViewModel,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                B_2.z(
                    f8.f_2.n(viewModel), null,
                    null,
                    NavigateCoroutine(viewModel, null),
                    3,
                )
            }

            1 -> {
                viewModel.showDialog.value = false
            }

            2 -> {
                viewModel.analiticsHelper.send(AnalyticsEvents.SettingsPage.backButton)
                B_2.z(
                    f8.f_2.n(viewModel),
                    null,
                    null,
                    NavigateCoroutine(viewModel, null),
                    3,
                )
            }

            3 -> {
                // The reset is issued before the connection flow is collected. The collecting job
                // replaces viewModel.job.
                viewModel.eldManager.ResetEld()
                val connectionFlow = Y_2.a(
                    viewModel.eldConnection.eldConnection,
                )
                val onConnection =
                    ResetEldCoroutine(
                        viewModel,
                        null
                    )
                viewModel.job =
                    m0_2.r(z_2(connectionFlow, onConnection, 4), f8.f_2.n(viewModel))

                viewModel.analiticsHelper.send(AnalyticsEvents.SettingsPage.resetEldButton)
            }

            else -> {
                B_2.z(
                    f8.f_2.n(viewModel), null,
                    null,
                    RefreshCoroutine(viewModel, null),
                    3,
                )
            }
        }
    }
}
