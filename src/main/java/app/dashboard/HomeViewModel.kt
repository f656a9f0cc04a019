/*
 * Holds the home screen's state as Compose mutable states and turns the driver's taps into
 * use-case calls, navigation and analytics events. Construction starts collectors on the data
 * flows' logs, timers, last log, unsigned dates, changed logs, chat count and malfunctions inside
 * viewModelScope, and they run until onCleared cancels that scope. Many states are exposed under
 * two or three getter names, and each such getter returns the same MutableState object, so a write
 * through one name is seen through all of them. onContextReady starts the first refresh and the
 * app-update check, and loadDocuments refills the form fields from the data flows' last document.
 */
package app.dashboard

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.call.CallManager
import app.components.ComponentList
import app.navigation.AppNavigator
import app.ui.timer.ComposeHelpers
import app.ui.popup.DrivingPopUpScreen
import com.caltafen.domain.model.getLogStatus
import app.eld.EldConnectionListener
import app.ui.compose2.EldButtonAction
import app.ui.compose2.HomeClickAction
import app.ui.compose2.LeaveTruckAction
import com.dralator.app.commons.LeaveTruckHandler
import app.usecases.EldConnector
import bleScan.ConnectionService
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.AppMalfunction
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.LastDocument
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
import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.usecase.api_calls.SwitchCoDriverUseCase
import com.iosix.eldblelib.EldManager
import eld.util.isDrivingOrPcOrYard
import eld.util.isNetworkConnected
import kotlinx.coroutines.cancel
import download.AppHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The constructor arguments are injected use cases and helpers; speedNotification has no val, so
 * it is not kept as a property.
 */
class HomeViewModel(
    val dataFlows: DataFlowsUseCase,
    val updateUserInfo: UpdateUserInfoUseCase,
    val insertInfoLog: InsertInfoLogUseCase,
    val unsignedCheck: GetUnsignedUseCase,
    val appMalfunctions: GetAppMalfunctionsUseCase,
    val lastDocument: GetLastDocumentUseCase,
    val postDailyLog: PostDailyLogUseCase,
    val freshDaily: GetFreshDailyUseCase,
    val changedLogList: GetChangedLogListUseCase,
    private val switchCoDriver: SwitchCoDriverUseCase,
    val clearLiveDates: ClearLiveDatesUseCase,
    val unsignedToday: GetUnsignedTodayUseCase,
    private val sendContactSupport: SendContactSupportUseCase,
    val disconnectEld: EldConnector,
    val preferences: IPreference,
    val eldConnection: EldConnection,
    val appModel: AppModel,
    val bluetoothHelper: ComponentList,
    private val appNavigator: AppNavigator,
    val eldManager: EldManager,
    val dateHelper: DateHelper,
    val insertLogOut: InsertLogOutUseCase,
    speedNotification: ConnectionService,
    val analytics: AnaliticsHelper,
    private val callService: CallManager,
    private val insertDutyLog: InsertDutyLogUseCase,
) : BaseViewModel() {
    // The use cases under the names the co-driver switch (SwitchCoDriverFlow) calls them by
    val insertInfoLogUseCase get() = insertInfoLog
    val postDailyLogUseCase get() = postDailyLog
    val getLastDocumentUseCase get() = lastDocument

    /**
     * These private states each start false; the public getters below hand out these same objects,
     * so screens both read and write them directly.
     */
    private val _loadingState = mutableStateOf(false)
    private val _refreshState = mutableStateOf(false)
    private val _errorState = mutableStateOf(false)
    private val _offlineWarningState = mutableStateOf(false)
    private val _editState = mutableStateOf(false)
    private val _saveState = mutableStateOf(false)
    private val _documentsEditedState = mutableStateOf(false)
    /** The states above under the names the home's parts and handlers read them by. */
    val loadingState get() = _loadingState
    val refreshState get() = _refreshState
    val errorState get() = _errorState
    val offlineWarning get() = _offlineWarningState
    val editState get() = _editState
    val saveState get() = _saveState
    val documentsEdited get() = _documentsEditedState
    val dateState = mutableStateOf<AppMalfunction?>(null)
    val logState = mutableStateOf<AppMalfunction?>(null)
    val dvirReminder = mutableStateOf(false)
    val logOutPrompt = mutableStateOf(false)
    val dailyLogShown = mutableStateOf(false)
    /** The co-driver document prompt: saveState, which its confirm (ActionRunnable 0) closes, under the name LogbookScreen reads. */
    val unsignedPrompt get() = saveState
    val logoutEnabled = mutableStateOf(false)
    val selectedTab = mutableStateOf(0)
    /**
     * All seven positional arguments start null except the fourth, which starts at 0.
     */
    val dashboardState = mutableStateOf(DashboardState(null, null, null, 0, null, null, null))
    /** The home state under the name the home's parts read it by. */
    val uiState: MutableState<DashboardState> get() = dashboardState

    val userDataFlow get() = dataFlows.userFlow

    /** The latest malfunction (dateState) and diagnostic (logState) events and the preferences, under the names the status notices read. */
    val malfunction get() = dateState
    val diagnostic get() = logState
    val mPref get() = preferences
    /** The same two notices' states and the ELD connection under the names LogbookScreen reads them by. */
    val statusState get() = logState
    val unsignedState get() = dateState
    val bleManager get() = eldConnection

    /**
     * This field is filled once, at construction, from the current last document, with a collapsed
     * selection at the text's length so the cursor sits at the end; for example, the text "AB12"
     * puts it at 4. A null document or field gives empty text with the cursor at 0, and later
     * document changes reach the field only through loadDocuments.
     */
    private val documentText = mutableStateOf(TextFieldValue(dataFlows.lastDocument.value?.shippingDocumentSafe ?: "", TextRange(
        (dataFlows.lastDocument.value?.shippingDocumentSafe ?: "").length)))

    /**
     * At construction this reads trailer, while loadDocuments reads trailerSafe; the cursor is
     * again placed at the end.
     */
    private val trailerText = mutableStateOf(TextFieldValue(
        dataFlows.lastDocument.value?.trailer ?: "",
        TextRange((dataFlows.lastDocument.value?.trailer ?: "").length)
    ))

    /**
     * The note always starts empty with the cursor at 0, and only loadDocuments fills it.
     */
    private val noteText = mutableStateOf(TextFieldValue("", TextRange(0)))

    /**
     * These three focus requesters are handed out below as documentsFocus, trailersFocus and
     * notesFocus, so the form can move focus between its fields.
     */
    val dailyLogData = FocusRequester()
    val dailyTimersData = FocusRequester()
    val lastLogData = FocusRequester()

    /** The documents form's fields and their focus, under the names the form (TripDetailsForm) and its handlers use. */
    val shippingDocument get() = documentText
    val trailerDocument get() = trailerText
    val noteDocument get() = noteText
    val documents get() = documentText
    val trailers get() = trailerText
    val notes get() = noteText
    val documentsFocus get() = dailyLogData
    val trailersFocus get() = dailyTimersData
    val notesFocus get() = lastLogData

    /**
     * Each flow is collected in viewModelScope. The LiveData sources go through asFlow first,
     * while unsignedDatesLiveData, chatCountFlow and appMalfunctions are collected as they are.
     * lastLogLiveData is collected twice: once by a collector object and once to drive the driving
     * pop-up.
     */
    init {

        dataFlows.dailyLogsLiveData.asFlow().onEach(DailyLogsCollector(this, null)).launchIn(viewModelScope)
        dataFlows.dailyTimersLiveData.asFlow().onEach(DvirScreenModel(this, null)).launchIn(viewModelScope)
        dataFlows.lastLogLiveData.asFlow().onEach(DvirButtonType(this, null)).launchIn(viewModelScope)
        dataFlows.unsignedDatesLiveData.onEach(UnsignedDatesCollector(this, null)).launchIn(viewModelScope)
        dataFlows.changedLogsLiveData.asFlow().onEach(ChangedLogsCollector(this, null)).launchIn(viewModelScope)
        dataFlows.chatCountFlow.onEach(ChatCountCollector(this, null)).launchIn(viewModelScope)
        dataFlows.appMalfunctions.onEach(AppMalfunctionsCollector(this, null)).launchIn(viewModelScope)
        dataFlows.lastLogLiveData.asFlow().onEach { showDriving(it) }.launchIn(viewModelScope)


    }

    /**
     * Cancelling both the base class's scope and viewModelScope stops every collector started in
     * init and every coroutine launched below.
     */
    override fun onCleared() {
        scope.cancel()
        viewModelScope.cancel()
    }

    /** The driving pop-up is open: it opens when the status turns driving and closes when it leaves driving. */
    private var drivingShown = false

    /**
     * The pop-up acts only when the status changes. A driving log with no pop-up open pushes
     * DrivingPopUpScreen, a non-driving or null log with one open pops back to LogbookScreen, and
     * repeats of the same kind do nothing. The flag is updated last, so the next call compares
     * against this one; for example, DRIVING, DRIVING, ON_DUTY pushes once and then pops once.
     */
    private suspend fun showDriving(log: Log?) {
        val driving = log?.getLogStatus() == LogParameterEnum.DRIVING.label
        if (driving && !drivingShown) appNavigator.push(DrivingPopUpScreen())
        if (!driving && drivingShown) appNavigator.popUntil(LogbookScreen::class.java)
        drivingShown = driving
    }

    /**
     * This inserts an off-duty log with the given mode, passing this view model's toString() as
     * the third argument.
     */
    suspend fun insertOffDuty(offMode: String?) {
        insertDutyLog.invokeSuspend(LogParameterEnum.OFF_DUTY, offMode, toString())
    }

    fun onContextReady(context: Context) {
        // This starts three independent jobs with no order between them: a full refresh, the
        // request for the apps model, and a collector on updateApp. Each call adds one more
        // updateApp collector.
        viewModelScope.launch { refreshAll(this) }
        // The app's newest release on the server (asked with the driver's session): one newer
        // than the installed app opens the update dialog (editState).
        viewModelScope.launch { dataFlows.sysRepository.getAppsModel() }
        dataFlows.updateApp.onEach { editState.value = it != null && AppHandler.isNewer(context, it) }.launchIn(viewModelScope)
    }

    /**
     * All three fields are refilled from the current last document, each with its cursor at the
     * end of its text; with no document, all three become empty. Afterwards the form is flagged as
     * edited and the documents-edit event is sent.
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
        // The request is posted with true as the second argument, and the callback receives the
        // result's string form.
        postDailyLog.invoke(request, true) { callback(it.toString()) }
        analytics.sendChangeDocument()
    }

    fun privoNixStatus(status: String) {
        // Offline, the change is refused and the offline warning is shown only when a last log
        // exists and is not driving, personal conveyance or yard. In every other case, including
        // offline with no last log, the status goes to submitText in viewModelScope.
        if (NetworkConnection.isOffline.value == true) {
            val log = dataFlows.lastLogLiveData.value
            if (log != null && !log.isDrivingOrPcOrYard()) {
                _offlineWarningState.value = true
                return
            }
        }
        viewModelScope.launch { submitText(status) }

        // The analytics event is chosen by the status label; a label that matches none of these
        // five sends nothing.
        when(status) {
            LogParameterEnum.OFF_DUTY.label -> analytics.send(AnalyticsEvents.Homepage.offDutyButton)
            LogParameterEnum.ON_DUTY.label -> analytics.send(AnalyticsEvents.Homepage.onDutyButton)
            LogParameterEnum.SLEEPING.label -> analytics.send(AnalyticsEvents.Homepage.sleepButton)
            LogParameterEnum.YARD_MODE.label -> analytics.send(AnalyticsEvents.Homepage.yardMoveButton)
            LogParameterEnum.PERSONAL_CONVEYANCE.label -> analytics.send(AnalyticsEvents.Homepage.personalConveyanceButton)
        }

    }

    fun refreshDate(date: DateTime) {
        // The unsigned check and the load of the chosen date run as two separate coroutines, so
        // neither waits for the other.
        viewModelScope.launch { checkUnsignedDelay() }

        viewModelScope.launch { loadDate(date) }
    }

    fun sendCardFromScan() {
        analytics.sendCardFmSca()
        // The scan-card event is sent first, and then fetchTypeThree is launched in
        // viewModelScope.
        viewModelScope.launch { fetchTypeThree() }
    }

    fun requestPermissions() {
        viewModelScope.launch { SyncCoroutine(this@HomeViewModel)() }
        analytics.sendPermissionPage()
    }

    fun editLog(log: Log, text: String) {
        val context = ComposeHelpers.getAppContext()
        // The network is checked only when an app context is available; with no context, the edit
        // goes ahead. When offline, the method shows the warning and returns before
        // SaveLogCoroutine starts.
        if (context != null && !context.isNetworkConnected()) {
            _offlineWarningState.value = true
            return
        }
        viewModelScope.launch { SaveLogCoroutine(this@HomeViewModel, log, text)() }
    }

    /** Logs the driver out and returns to the login screen (LogoutFlow); context is the MainActivity. */
    suspend fun logout(context: Context) {
        // Loading is raised before LogoutFlow runs, and nothing in this method lowers it again.
        loadingState.value = true
        LogoutFlow(this, context).run()
    }

    fun retry() {
        // The error flag is cleared before the new refresh starts, so the error screen is off
        // while the refresh runs.
        errorState.value = false
        viewModelScope.launch { refreshAll(this) }
    }

    /** Contact support's Send: the driver's message to the back office (feedbacks/create-app). */
    fun callService(data: FeedbackData) {
        analytics.send(AnalyticsEvents.Homepage.Dialog.ContactSupport.sendButton)
        // The send-button event is recorded first, and then the use case is invoked with the form
        // data.
        sendContactSupport(data)
    }

    fun updateApp() {
        // The update dialog is closed before ClearCoroutine starts.
        editState.value = false
        viewModelScope.launch { ClearCoroutine(this@HomeViewModel)() }
    }

    fun saveLastDocument(document: LastDocument) {
        // Only the shipping document and trailer are stored in preferences; a note in the document
        // is not saved here.
        preferences.saveShippingDoc(document.shippingDocumentSafe)
        preferences.saveTrailer(document.trailerSafe)
    }

    suspend fun sendChangedLogs(changed: String) = sendText(changed)

    /**
     * This runs LoadUnsignedCoroutine and returns its result to the suspended caller.
     */
    suspend fun postUnsigned() = LoadUnsignedCoroutine(this)()

    fun onSwitchDone() {
        dailyLogShown.value = false
        // Because unsignedPrompt is saveState, this also clears saveState.
        unsignedPrompt.value = false
    }

    /** Opens the policy page of the service's host; a failure to open is logged. */
    fun openTermsAndPrivacy(uriHandler: UriHandler) {
        try {
            uriHandler.openUri(UserPref.getHost("https://us.portal.example").replace("https://us.", "https://") + "/terms-and-privacy-policy")
        } catch (exception: Exception) {
            // The failure is logged with this view model's toString() as its tag, and the sidebar
            // event below is sent whether or not the page opened.
            android.util.Log.e(toString(), "terms and privacy", exception)
        }
        analytics.send(AnalyticsEvents.Homepage.Sidebar.privacyPolicy)
    }

    /** The home screen's actions: leave the truck (online only), the DOT report, the permissions, the ELD. */
    fun leaveTruck(context: Context, handler: LeaveTruckHandler) = LeaveTruckAction(context, this, handler, 0)()
    /**
     * onDotReport and onPermissions share HomeClickAction and differ only in the integer they
     * pass.
     */
    fun onDotReport() = HomeClickAction(this, 3)()
    fun onPermissions() = HomeClickAction(this, 2)()
    fun onEldButton(listener: EldConnectionListener) = EldButtonAction(listener, this, 0)()

    fun showUserManual() {
        analytics.sendUserManual()

        // The manuals (InstructionsFragment), which the activity opens over the home screen, as the older home's user manual card did.
        appNavigator.manualsRequested.value = true
    }

}
