package app.diagnostics

import android.content.Context
import com.caltafen.core.utils.AnalyticsEvents
import eld.util.isNetworkConnected
import androidx.compose.runtime.MutableState as Z_2

/**
 * Argument order sets index: viewModel first gives 0, context first gives 1. Both branches open
 * adverseDialog only when the network is up; otherwise they set internetError. Index 0 sends
 * adverseDrivingButton first, and index 1 sends shortHaulButton last.
 */
class AdverseDrivingAction(
    val index: Int,
    val context: Context,
    val adverseDialog: Z_2<Boolean>,
    val internetError: Z_2<Boolean>,
    val viewModel: DiagnosticViewModel,
) : () -> Unit {
    constructor(
        context: Context,
        adverseDialog: Z_2<Boolean>,
        internetError: Z_2<Boolean>,
        viewModel: DiagnosticViewModel,
    ) : this(1, context, adverseDialog, internetError, viewModel)

    constructor(
        viewModel: DiagnosticViewModel,
        context: Context,
        adverseDialog: Z_2<Boolean>,
        internetError: Z_2<Boolean>,
    ) : this(0, context, adverseDialog, internetError, viewModel)

    override fun invoke() {
        when (this.index) {
            0 -> {
                viewModel.analiticsHelper.send(
                    AnalyticsEvents.SettingsPage.adverseDrivingButton
                )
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
