package evviro

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.model.InspectionData
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.usecase.api_calls.InspectionReportUseCase
import com.dralator.app.App
import eld.util.isNetworkConnected
import kotlinx.coroutines.launch

/**
 * The roadside inspection transfer screen's model (EvviRoScreen).
 */
class EvviRoViewModel(
    val inspectionReportUseCase: InspectionReportUseCase,
    val navigator: AppNavigator,
    val analytics: AnaliticsHelper,
) : ScreenModel {
    /** The progress dialog while a transfer runs (SendResultHandlerJob). */
    val showDialog: MutableState<Boolean> = mutableStateOf(false)

    /** The output file's comment, typed in the form. */
    val comment: MutableState<String> = mutableStateOf("")

    /** analytics, under the name the back action reads it by. */
    val eventChannel: AnaliticsHelper get() = analytics

    /** analytics, under the name the confirmed send (app/actions/DeferredAction case 2) reads it by. */
    val analiticsHelper: AnaliticsHelper get() = analytics

    /** A tap on a recipient's radio button. */
    fun select(recipient: String) {
        analytics.send(if (recipient == "Email") AnalyticsEvents.EvviRoPage.emailbutton else AnalyticsEvents.EvviRoPage.webServiceButton)
    }

    /** Send opens the confirmation sheet when there is a comment. */
    fun onSendClicked(sendState: MutableState<Boolean>, tabState: MutableState<Boolean>) {
        analytics.send(AnalyticsEvents.EvviRoPage.sendButton)
        if (comment.value.isNotBlank()) sendState.value = true else showToast(App.context!!, "Comment can not be empty")
    }

    /** The confirmed transfer: by e-mail when [tabState] marks the e-mail recipient, else to the web service. */
    fun send(recipients: List<String>, selectedRecipient: MutableState<String>, tabState: MutableState<Boolean>) {
        analytics.send(AnalyticsEvents.EvviRoPage.sendButtonDialog)
        if (!App.context!!.isNetworkConnected()) {
            showToast(App.context!!, "Network is not available")
            return
        }
        val type = if (tabState.value) "email" else "outputfile"
        screenModelScope.launch(block = SendOutputCoroutine(this, type, InspectionData(null, comment.value)))
    }
}
