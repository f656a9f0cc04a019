package app.dashboard

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.call.CallManager
import app.components.ComponentList
import app.navigation.AppNavigator
import app.ui.timer.ComposeHelpers
import app.usecase.DisconnectedUseCase
import bleScan.ConnectionService
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.usecase.api_calls.ClearLiveDatesUseCase
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetAppMalfunctionsUseCase
import com.caltafen.domain.usecase.api_calls.GetChangedLogListUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.GetLastDocumentUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedTodayUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedUseCase
import com.caltafen.domain.usecase.api_calls.InsertDutyLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertLogOutUseCase
import com.caltafen.domain.usecase.api_calls.PostDailyLogUseCase
import com.caltafen.domain.usecase.api_calls.SendContactSupportUseCase
import com.caltafen.domain.usecase.api_calls.SwitchCoDriverUseCase
import com.iosix.eldblelib.EldManager
import eld.util.isDrivingOrPcOrYard
import eld.util.isNetworkConnected
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class HomeViewModel(
    val dataFlows: DataFlowsUseCase,
    private val updateUserInfo: UpdateUserInfoUseCase,
    private val insertInfoLog: InsertInfoLogUseCase,
    private val unsignedCheck: GetUnsignedUseCase,
    private val appMalfunctions: GetAppMalfunctionsUseCase,
    private val lastDocument: GetLastDocumentUseCase,
    private val postDailyLog: PostDailyLogUseCase,
    private val freshDaily: GetFreshDailyUseCase,
    private val changedLogList: GetChangedLogListUseCase,
    private val switchCoDriver: SwitchCoDriverUseCase,
    private val clearLiveDates: ClearLiveDatesUseCase,
    private val unsignedToday: GetUnsignedTodayUseCase,
    private val sendContactSupport: SendContactSupportUseCase,
    private val documentHelper: DisconnectedUseCase,
    val preferences: IPreference,
    private val eldConnection: EldConnection,
    private val appModel: AppModel,
    private val bluetoothHelper: ComponentList,
    private val appNavigator: AppNavigator,
    private val eldManager: EldManager,
    private val dateHelper: DateHelper,
    private val insertLogOut: InsertLogOutUseCase,
    speedNotification: ConnectionService,
    val analytics: AnaliticsHelper,
    private val callService: CallManager,
    private val insertDutyLog: InsertDutyLogUseCase,
) : BaseViewModel() {

    private val _loadingState = mutableStateOf(false)
    private val _refreshState = mutableStateOf(false)
    private val _errorState = mutableStateOf(false)
    private val _offlineWarningState = mutableStateOf(false)
    private val _editState = mutableStateOf(false)
    private val _saveState = mutableStateOf(false)
    private val _documentsEditedState = mutableStateOf(false)
    private val _dateState = mutableStateOf<DateTime?>(null)
    private val _logState = mutableStateOf<Log?>(null)

    val userDataFlow get() = dataFlows.userFlow

    /**
     * The cursor is collapsed at the end of the text. For example, "AB12" puts it at 3... rather
     * at 4; with no last document the text is empty and the cursor is at 0.
     */
    private val documentText = mutableStateOf(TextFieldValue(dataFlows.lastDocument.value?.shippingDocumentSafe ?: "", TextRange(
        (dataFlows.lastDocument.value?.shippingDocumentSafe ?: "").length)))

    private val trailerText = mutableStateOf(TextFieldValue(
        dataFlows.lastDocument.value?.trailer ?: "",
        TextRange((dataFlows.lastDocument.value?.trailer ?: "").length)
    ))

    /**
     * The note starts empty and is only filled by loadDocuments.
     */
    private val noteText = mutableStateOf(TextFieldValue("", TextRange(0)))

    val dailyLogData = C0.p_2()
    val dailyTimersData = C0.p_2()
    val lastLogData = C0.p_2()

    init {

        // Every collector runs in viewModelScope, so all of them stop when onCleared cancels that
        // scope. The last three sources are already flows and need no asFlow.
        dataFlows.dailyLogsLiveData.asFlow().onEach(DailyLogsCollector(this, null)).launchIn(viewModelScope)
        dataFlows.dailyTimersLiveData.asFlow().onEach(DvirScreenModel(this, null)).launchIn(viewModelScope)
        dataFlows.lastLogLiveData.asFlow().onEach(DvirButtonType(this, null)).launchIn(viewModelScope)
        dataFlows.unsignedDatesLiveData.onEach(UnsignedDatesCollector(this, null)).launchIn(viewModelScope)
        dataFlows.changedLogsLiveData.asFlow().onEach(ChangedLogsCollector(this, null)).launchIn(viewModelScope)
        dataFlows.chatCountFlow.onEach(ChatCountCollector(this, null)).launchIn(viewModelScope)
        dataFlows.appMalfunctions.onEach(AppMalfunctionsCollector(this, null)).launchIn(viewModelScope)


    }

    /**
     * Both scopes are cancelled, so work launched in either one stops with the view model.
     */
    override fun onCleared() {
        scope.cancel()
        viewModelScope.cancel()
    }

    suspend fun insertOffDuty(offMode: String) {
        insertDutyLog.invokeSuspend(LogParameterEnum.OFF_DUTY, offMode, toString())
    }

    fun onContextReady(context: Context) {
        viewModelScope.launch(block = ContextReadyCoroutine(context, null, this))
    }

    /**
     * Overwrites whatever is in the three fields with the last document's values and puts each
     * cursor at the end. Any unsaved typing is lost.
     */
    fun loadDocuments() {
        documentText.value = TextFieldValue(
            text = (dataFlows.lastDocument.value?.shippingDocumentSafe ?: ""),
            selection = TextRange(
                (dataFlows.lastDocument.value?.shippingDocumentSafe ?: "").length
            )
        )

        trailerText.value = TextFieldValue(
            text = (dataFlows.lastDocument.value?.trailerSafe ?: ""),
            selection = TextRange(
                (dataFlows.lastDocument.value?.trailerSafe ?: "").length
            )
        )

        noteText.value = TextFieldValue(
            text = (dataFlows.lastDocument.value?.note ?: ""),
            selection = TextRange(
                (dataFlows.lastDocument.value?.note ?: "").length
            )
        )

        _documentsEditedState.value = true
        analytics.send(AnalyticsEvents.Homepage.documentsEditButton)
    }

    fun postLog(date: String, request: DailyLogRequest, callback: (String) -> Unit) {
        postDailyLog.invoke(request, true) { callback(it) }
        // Sent right after the post is handed off; it does not wait for the callback result.
        analytics.sendChangeDocument()
    }

    fun privoNixStatus(status: String) {
        // When offline and the last log is not driving, PC or yard, only the warning is shown. No
        // status change or analytics event is sent. When offline with no last log, the change
        // still goes ahead.
        if (NetworkConnection.isOffline.value == true) {
            val log = dataFlows.lastLogLiveData.value
            if (log != null && !log.isDrivingOrPcOrYard()) {
                _offlineWarningState.value = true
                return
            }
        }
        viewModelScope.launch(block = SubmitTextCoroutine(this, status, null))

        // Statuses not listed here send no analytics event. The event is sent without waiting for
        // the launched change to finish.
        when(status) {
            LogParameterEnum.OFF_DUTY.label -> analytics.send(AnalyticsEvents.Homepage.offDutyButton)
            LogParameterEnum.ON_DUTY.label -> analytics.send(AnalyticsEvents.Homepage.onDutyButton)
            LogParameterEnum.SLEEPING.label -> analytics.send(AnalyticsEvents.Homepage.sleepButton)
            LogParameterEnum.YARD_MODE.label -> analytics.send(AnalyticsEvents.Homepage.yardMoveButton)
            LogParameterEnum.PERSONAL_CONVEYANCE.label -> analytics.send(AnalyticsEvents.Homepage.personalConveyanceButton)
        }

    }

    /**
     * Both coroutines are launched independently, and neither waits for the other.
     */
    fun refreshDate(date: DateTime) {
        viewModelScope.launch(block = CheckUnsignedDelayCoroutine(this, null))

        viewModelScope.launch(block = LoadDateCoroutine(this, date, null))
    }

    fun sendCardFmSca() {
        analytics.sendCardFmSca()
        viewModelScope.launch(block = FetchTypeThreeCoroutine(this, null))
    }

    fun requestPermissions() {
        viewModelScope.launch(block = SyncCoroutine(this, null))
        analytics.sendPermissionPage()
    }

    fun editLog(log: Log, text: String) {
        val context = ComposeHelpers.getAppContext()
        // When there is no app context the network check is skipped and the save goes ahead.
        if (context != null && !context.isNetworkConnected()) {
            _offlineWarningState.value = true
            return
        }
        viewModelScope.launch(block = SaveLogCoroutine(this, log, text, null))
    }

    fun showUserManual() {
        analytics.sendUserManual()

        viewModelScope.launch(block = RefreshCoroutine(this, null))
    }

}
