package app.dashboard

import android.content.Context
import androidx.compose.runtime.MutableState
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import eld.util.isDrivingOrPcOrYard
import eld.util.isOnDutyLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Switches the session to the co-driver, closing the current driver's duty status first when needed. */
class SwitchCoDriverFlow(
    private val viewModel: HomeViewModel,
    private val driverId: String,
    private val sessionHelper: LogbookScreen,
    private val context: Context,
    private val selectedOption: MutableState<Int>,
    private val options: List<LastDocument>,
) {
    suspend fun run(scope: CoroutineScope) {
        // An open driving, Pc, yard or on-duty status is closed with off-duty first, so the
        // outgoing driver's log never stays open across the switch.
        val last0 = viewModel.dataFlows.lastLogLiveData.value as Log?
        if ((last0?.let { it.isDrivingOrPcOrYard() } == true) ||
            (viewModel.dataFlows.lastLogLiveData.value as Log?)?.let { isOnDutyLog(it) } == true
        ) {
            viewModel.insertOffDuty(driverId)
        }

        // Written after the off-duty insert, so the log-out event comes last for the outgoing
        // driver.
        viewModel.insertInfoLogUseCase.invokeSuspend(
            eventName = LogParameterEnum.LOG_OUT_DUTY.label,
            eventType = LogParameterEnum.LOG_OUT_DUTY.eventType,
            eventCode = LogParameterEnum.LOG_OUT_DUTY.eventCode,
            docketNumber = driverId,
            note = scope.toString()
        )

        viewModel.analytics.sendSwitchCoDriver()
        val cp = viewModel.preferences
        // A stored co-driver token and a positive user id lead to a server login; otherwise the
        // switch stays local.
        if (cp.loadCoUserToken().isNotEmpty() && cp.loadUserId() > 0) {
            sessionHelper.changeDriverAndLogin(context, viewModel)
            // Only option 0 posts a daily log; every option refreshes the last document.
            when (selectedOption.value) {
                0 -> {
                    // Computed but not part of the request
                    val date = cp.datetime().ddmmyyyy()
                    viewModel.postDailyLogUseCase.invoke(
                        DailyLogRequest(
                            cmv = null,
                            trls = cp.loadTrailer(),
                            carrierName = cp.loadShippingDoc()
                        )
                    ) {}
                    viewModel.getLastDocumentUseCase.invoke {}
                }
                else -> viewModel.getLastDocumentUseCase.invoke {}
            }
        } else {
            cp.changeCoDriver()
            scope.launch(Dispatchers.Main) {
                // getOrNull skips the document change when the index is out of range, such as -1.
                options.getOrNull(selectedOption.value)?.let {
                    SessionManager.instance.changeDocument(context, it)
                }
            }
        }
    }
}

/**
 * SwitchCoDriverFlow under the name the co-driver document dialog's confirm (ActionRunnable 0)
 * launches it by. The dialog (LogbookScreen) hands on its selected index and the documents it
 * offers, through ActionRunnable's untyped arguments. Runs on the main thread throughout: the
 * switch ends in a toast and the next screen.
 */
@Suppress("UNCHECKED_CAST")
class CoDriverSwitchCoroutine(
    viewModel: HomeViewModel,
    driverId: String,
    sessionHelper: LogbookScreen,
    context: Context,
    selectedOption: MutableState<*>,
    options: List<*>,
) {
    private val flow = SwitchCoDriverFlow(viewModel, driverId, sessionHelper, context, selectedOption as MutableState<Int>, options as List<LastDocument>)

    suspend operator fun invoke() = withContext(Dispatchers.Main) { flow.run(this) }
}
