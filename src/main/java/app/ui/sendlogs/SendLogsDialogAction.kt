/*
 * Runs the two steps of sending logs by e-mail. The form's button checks the address and opens a
 * confirmation dialog, and the dialog's confirm button checks connectivity and starts the report
 * request. Both steps read the same text state, so the address that is sent is whatever the field
 * holds at the moment of confirming.
 */
package app.ui.sendlogs

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.InspectionData
import com.dralator.app.App
import com.dralator.app.R
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import eld.util.isNetworkConnected
import eld.util.showToast

// kind 0 confirms in the dialog and sends the report; any other kind validates the e-mail and opens the dialog.
class SendLogsDialogAction(
    private val kind: Int,
    private val viewModel: SendLogViewModel,
    private val isShowDialog: MutableState<Boolean>,
    private val text: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = App.context!!
                // Offline, the dialog stays open and only a toast is shown, so the user can
                // confirm again once connected.
                if (context.isNetworkConnected()) {
                    // The confirmation dialog closes before the request starts, so only the
                    // progress dialog is shown once Loading arrives.
                    isShowDialog.value = false
                    val analytics = viewModel.analytics
                    analytics.send(AnalyticsEvents.SendLogsToEmailPage.sendButtonDialog)
                    val data = InspectionData(text.value)
                    // The report request is launched in the screen model's scope, so it is not
                    // tied to this click handler.
                    viewModel.screenModelScope.launch { sendInspectionReport(viewModel, data) }
                    analytics.sendLogsToDot()
                } else {
                    App.context!!.showToast(App.context!!.getString(R.string.no_connection))
                }
            }
            else -> {
                viewModel.analytics.send(AnalyticsEvents.SendLogsToEmailPage.sendButton)
                val value = text.value
                // The whole text must match: a local part of word characters, dots or hyphens,
                // then "@", then one or more labels that each end in a dot, then a final part of 2
                // to 4 characters. For example, "name@host" fails because it has no dot-terminated
                // label.
                if (Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2).matcher(value).matches()) {
                    isShowDialog.value = true
                } else {
                    App.context!!.showToast(App.context!!.getString(R.string.valid_email_error))
                }
            }
        }
    }
}
