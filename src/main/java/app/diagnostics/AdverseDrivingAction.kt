/*
 * Click handler for the adverse-driving and short-haul rows. It opens the supplied dialog state
 * when the network is up, or raises the shared internet-error state when it is down, and it logs
 * an analytics event either way. The argument order picks the index: the context-first constructor
 * gives 1 and the viewModel-first one gives 0.
 */
package app.diagnostics

import android.content.Context
import com.caltafen.core.utils.AnalyticsEvents
import eld.util.isNetworkConnected
import androidx.compose.runtime.MutableState

class AdverseDrivingAction(
    val index: Int,
    val context: Context,
    val adverseDialog: MutableState<Boolean>,
    val internetError: MutableState<Boolean>,
    val viewModel: DiagnosticViewModel,
) : () -> Unit {
    constructor(
        context: Context,
        adverseDialog: MutableState<Boolean>,
        internetError: MutableState<Boolean>,
        viewModel: DiagnosticViewModel,
    ) : this(1, context, adverseDialog, internetError, viewModel)

    constructor(
        viewModel: DiagnosticViewModel,
        context: Context,
        adverseDialog: MutableState<Boolean>,
        internetError: MutableState<Boolean>,
    ) : this(0, context, adverseDialog, internetError, viewModel)

    override fun invoke() {
        // Index 0 sends the adverse-driving event before the connectivity check. Any other index
        // checks first and sends the short-haul event afterwards, so the two branches differ only
        // in event name and order.
        when (this.index) {
            0 -> {
                viewModel.analiticsHelper.send(
                    AnalyticsEvents.SettingsPage.adverseDrivingButton
                )
                // Exactly one of the two states is set to true, and nothing here sets either back
                // to false, so whoever shows the dialog must clear it.
                if (context.isNetworkConnected()) {
                    adverseDialog.value = true
                } else {
                    internetError.value = true
                }
            }

            else -> {
                if (context.isNetworkConnected()) {
                    adverseDialog.value = true
                } else {
                    internetError.value = true
                }
                viewModel.analiticsHelper.send(
                    AnalyticsEvents.SettingsPage.shortHaulButton
                )
            }
        }
    }
}
