/*
 * Backs a duty-status change screen: it holds the Compose state the screen reads and writes
 * (status, note, remarks, trailer and shipping-document inputs, loading and error flags) and turns
 * a save into a duty log. setDutyStatus picks the remark list and the event type and code, so it
 * must run before savePrivoNix for a log to carry the chosen status. savePrivoNix checks, in
 * order, the note, the documents, the location and the offline state, then builds a Log and
 * collects the insert use case's states. An insert that fails with code 900 leaves its log in
 * pendingLog, and saveOffline stores it offline through offlineLogSave, which clears it and
 * reloads.
 */
package privonix

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.PrivoNixError
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.RemarkData
import com.caltafen.domain.model.certifySigned
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetLastDocumentUseCase
import com.caltafen.domain.usecase.api_calls.InsertLastDutyLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertLastOfflineLogUseCase
import com.caltafen.domain.usecase.api_calls.ToOfflineUseCase
import com.dralator.app.App
import com.dralator.app.R
import f8.f_2
import cafe.adriel.voyager.core.model.screenModelScope
import com.dralator.app.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import l3.a_2
import app.eld.service.GpsLocationService
import navigation.AppNavigator
import utils.isDrivingOrPcOrYard

class PrivoNixViewModel(
    val dataFlowsUseCase: DataFlowsUseCase,
    private val insertLastDutyLogUseCase: InsertLastDutyLogUseCase,
    insertLastOfflineLogUseCase: InsertLastOfflineLogUseCase,
    getLastDocumentUseCase: GetLastDocumentUseCase,
    private val appModel: AppModel,
    val preferences: IPreference,
    val appNavigator: AppNavigator,
    val dateHelper: DateHelper,
    val analiticsHelper: AnaliticsHelper,
    val toOfflineUseCase: ToOfflineUseCase,
    private val getAddressUseCase: GetAddressUseCase
) : a_2 {
    /**
     * When true, savePrivoNix sends the typed inputs; when false, it sends the last log's trailer
     * and shipping document, falling back to "N/A" and "bobtail".
     */
    var useLastDocuments = true
    // Set when an on-duty change waits for its note; applying quick notes then saves
    var noteRequired = false
    var dutyStatus: MutableState<String> = mutableStateOf("")
    var dutyNote: MutableState<String> = mutableStateOf("")
    var trailerState: MutableState<String> = mutableStateOf("")
    var shippingDocumentState:MutableState<String> = mutableStateOf("")
    /**
     * Set only by setDutyStatus and copied into the log's eventType and eventCode; the starting 1
     * and 1 are the pair the off-duty branch sets.
     */
    private var dutyType = 1
    private var dutyCode = 1
    var isLoading = mutableStateOf(false)
    // True while a log that could not be sent is being stored offline
    var isProcessing = mutableStateOf(false)
    // The screen's starting status is applied once per screen model
    var statInitialized = false
    var quickNoteVisible = mutableStateOf(false)
    var showOfflineWarning = mutableStateOf(false)
    /**
     * The list the screen shows; setRemarks replaces its contents with one of the three lists
     * below.
     */
    var remarks: SnapshotStateList<RemarkData> = SnapshotStateList()
    /**
     * Filled once in init from string arrays. Yard mode reuses the on-duty list, sleeping reuses
     * the off-duty list, and personal conveyance has its own.
     */
    private var remarksOnDuty = ArrayList<RemarkData>()
    private var remarksOffDuty = ArrayList<RemarkData>()
    private var remarksPersonal = ArrayList<RemarkData>()
    var remarksCleared = mutableStateOf(false)

    /**
     * Starts from TrackingPref.address, can be replaced by attachActivity, and is copied into each
     * saved log.
     */
    var address =  mutableStateOf(TrackingPref.address)

    /**
     * Set for every insert error except code 900, with an empty message when the error has none.
     */
    var privoNixError = mutableStateOf<PrivoNixError?>(null)
    /**
     * Holds the log that failed with code 900 until offlineLogSave stores it and sets this back to
     * null.
     */
    var pendingLog = mutableStateOf<Log?>(null)

    /**
     * Set to true by savePrivoNix when there is no latitude yet and no address was grabbed.
     */
    var locating = mutableStateOf(false)
    
    // Document inputs and their error states
    var shippingDocInput = mutableStateOf("")
    var trailerInput = mutableStateOf("")
    var shippingDocError = mutableStateOf(false)
    var trailerError = mutableStateOf(false)

    /**
     * Read once at construction and compared in savePrivoNix, so later changes to lastDocument
     * do not affect them.
     */
    val initialShippingDocument: String?
    val initialTrailer: String?

    // Registers for location updates in init; they are removed in onDispose.
    private val locationService: GpsLocationService

    /**
     * Reads resources through App.instance!!, so constructing before the application instance
     * exists throws. The screen starts on off-duty remarks, and the document states take the last
     * document's values, or "" when there is none.
     */
    init {
        remarksOnDuty.clear()
        locationService = GpsLocationService(App.instance!!)
        App.instance!!.getResources().let {
            val onDuty = it.getStringArray(R.array.on_duty_remarks)
            for (str in onDuty) {
                remarksOnDuty.add(RemarkData(str))
            }
        }
        remarksOffDuty.clear()
        App.instance!!.getResources().getStringArray(R.array.off_duty_remarks)
            .forEach { remarksOffDuty.add(RemarkData(it)) }
        remarksPersonal.clear()
        App.instance!!.getResources().getStringArray(R.array.personal_conveyance_remarks)
            .forEach { remarksPersonal.add(RemarkData(it)) }
        setRemarks(remarksOffDuty)

        initialShippingDocument = dataFlowsUseCase.lastDocument.value?.shippingDocumentSafe
        initialTrailer = dataFlowsUseCase.lastDocument.value?.trailerSafe
        trailerState.value = dataFlowsUseCase.lastDocument.value?.trailerSafe ?: ""
        shippingDocumentState.value = dataFlowsUseCase.lastDocument.value?.shippingDocumentSafe ?: ""
        
    }

    /**
     * Holds the earliest time the next location request may run, not the time of the last one; 0
     * lets the first call through.
     */
    private var lastLocationRequestTime = 0L

    override fun onDispose() {
        // Removes the location service as a listener of its location manager, so no further
        // updates reach it once the screen model is disposed.
        locationService.locationManager.removeUpdates(locationService)
    }
    /**
     * Returns at once; the refresh runs in the launched coroutine and may finish later.
     */
    fun reloadLogs() {
        f_2.n(this).launch {
            dataFlowsUseCase(DataFlowsUseCase.Data.Refresh_Except_Home)
        }
    }

    // Requests the current location, at most once every three seconds.
    fun requestCurrentLocation() {
        // Example: a call at 10 000 ms stores 13 000, so a call at 12 000 returns here and one at
        // 13 000 goes through.
        if (lastLocationRequestTime > System.currentTimeMillis()) return
        lastLocationRequestTime = System.currentTimeMillis() + 3000
        locating.value = false
        // The callback only acts on a null location.
        getAddressUseCase.findCurrentLocation { location ->
            if (location == null) {
                locating.value = false
            }
        }
    }
    // Save duty change
    fun savePrivoNix(addressGrabbed: Boolean?) {
        // Each check below returns early and leaves its flags set for the screen, so later checks
        // run only once earlier ones pass.
        val _dutyStatus = dutyStatus.value
        val _dutyNote = dutyNote
        // An on-duty change with a blank note opens the quick notes instead of saving;
        // noteRequired marks that applying a note should save.
        if ((_dutyStatus == LogParameterEnum.ON_DUTY.label) && _dutyNote.value.isBlank()
        ) {
            quickNoteVisible.value = true
            noteRequired = true
            return
        }
        val _trailerInput = trailerInput.value
        val _shippingDocInput = shippingDocInput.value
        val trailerEmpty = _trailerInput.isBlank()
        val shippingEmpty = _shippingDocInput.isBlank()
        
        // Both blank sets both error flags; a single blank sets only that field's flag and
        // message.
        if (trailerEmpty && shippingEmpty) {
            trailerError.value = true
            shippingDocError.value = true
            errorMessage.value = "Shipping document and Trailer number are required"
            return
        }
        if (trailerEmpty) {
            trailerError.value = true
            errorMessage.value = "Trailer number is required"
            return
        }
        if (shippingEmpty) {
            shippingDocError.value = true
            errorMessage.value = "Shipping document is required"
            return
        }
        
        val dutyStatus = dutyStatus.value
        analiticsHelper.sendChangeStatus(dutyStatus)
        val finalAddress = address.value
        // Removes every "None;", so "None;PTI;" becomes "PTI;".
        val note = dutyNote.value.replace("None;", "")
        val trailer: String
        val mainDoc: String
        if (useLastDocuments) {
            trailer = _trailerInput
            mainDoc = _shippingDocInput
        } else {
            trailer = dataFlowsUseCase.lastLogLiveData.d()?.trailer ?: "N/A"
            mainDoc = dataFlowsUseCase.lastLogLiveData.d()?.shippingDocument ?: "bobtail"
        }
        // A latitude of exactly 0.0 counts as no fix; only addressGrabbed == true skips it, while
        // null and false do not.
        if (TrackingPref.lastLat == 0.0 && addressGrabbed != true) {
            // No location yet: ask the caller to grab an address first
            locating.value = true
        } else {
            // Holds the last log only while offline and null while online; isOffline().value!!
            // throws if that state has no value.
            val offlineCheck =
                (NetworkConnection.isOffline().value!!).takeIf { it }?.run { dataFlowsUseCase.lastLogLiveData.d() }
            // Offline saves are blocked with a warning unless the last log is driving, personal
            // conveyance or yard.
            if (offlineCheck != null && !(isDrivingOrPcOrYard(offlineCheck))) {
                showOfflineWarning.value = true
            } else {
                android.util.Log.e("tessss", "initila "+initialShippingDocument+" | docs "+mainDoc)

                // Every Success and Error branch sets this back to false.
                isLoading.value = true
                val log = Log(
                    eventCode = dutyCode,
                    eventType = dutyType,
                    address = finalAddress,
                    coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng),
                    startDate = dateHelper.getDateTime().toString(),
                    status = dutyStatus,
                    odometr = preferences.loadLastOdometrStat(),
                    engineHours = preferences.loadEngineHoursStat().toDoubleOrNull(),
                    note = note,
                    sequenceId = preferences.loadSequenceId(),
                    // Entered by the driver
                    origin_code = 2,
                    // Only documents that differ from the last known ones are sent
                    shippingDocument = if (initialShippingDocument != mainDoc) mainDoc else null,
                    trailer = if (initialTrailer != trailer) trailer else null
                )
                // Set before the insert starts and not reset anywhere in this class.
                appModel.manualInsertProcessing = true
                log.debug_info += "|viewmodel_insert"
                insertLastDutyLogUseCase(log).onEach {
                    when (it) {
                        is DataState.Success<*> -> {
                            isLoading.value = false
                            // For driving, personal conveyance or yard logs, success only reloads
                            // and leaves with no certify step.
                            if (isDrivingOrPcOrYard(log)) {
                                reloadLogs()
                                screenModelScope.launch(block = dutyNetworkEffect(this@PrivoNixViewModel, false))
                                return@onEach
                            }
                            val code = LogParameterEnum.ON_DUTY.eventCode
                            val type = LogParameterEnum.ON_DUTY.eventType
                            val isEventAnOnDuty =
                                log.eventCode?.equals(code) == true &&
                                        (log.eventType?.equals(type) == true)
                            // Matches "pti" in any case anywhere in the note, such as "PTI;".
                            val hasPti = log.note?.lowercase()?.contains("pti") == true
                            val dates = (dataFlowsUseCase.unsignedDatesLiveData).value
                            val signedDates = certifySigned(dates)
                            val certifyStatus = preferences.loadCertifyStatus()
                            val shouldCertify =
                                certifyStatus == "certify_on_pti" || certifyStatus == "force_certify_on_pti"

                            // All four must hold: the log matches ON_DUTY's code and type, the
                            // note has a PTI, certifySigned returned false for the unsigned dates,
                            // and the certify preference is one of the two PTI values.
                            val canCertify = isEventAnOnDuty && hasPti && !signedDates && shouldCertify

                            // Runs in GlobalScope, so the refresh continues after the screen
                            // model's scope ends; with canCertify a second refresh starts through
                            // reloadLogs after the first returns.
                            GlobalScope.launch {
                                dataFlowsUseCase(DataFlowsUseCase.Data.Refresh_Except_Home)

                                if (canCertify) {
                                    reloadLogs()
                                }
                            }
                            // On duty with a PTI: back home, the DVIR reminder asks for the DVIR done at this time
                            if (isEventAnOnDuty && hasPti) app.dashboard.LogbookScreen.dvirReminderState.value = true
                            // Back home, and on to certify when a PTI asks for it
                            screenModelScope.launch(block = dutyNetworkEffect(this@PrivoNixViewModel, canCertify))
                        }

                        is DataState.Error -> {
                            isLoading.value = false
                            // Code 900 keeps the log for offline saving instead of showing an
                            // error.
                            if (it.errorCode == 900) {
                                pendingLog.value = log
                            } else {
                                privoNixError.value = PrivoNixError(
                                    false,
                                    it.message ?: "",
                                    it.errorCode
                                )
                            }
                        }

                        is DataState.Loading -> {
                            isLoading.value = true
                        }
                    }
                }.launchIn(f_2.n(this@PrivoNixViewModel))
            }
        }
        // Sent on every call that passes validation, including the locating and offline-warning
        // paths, but not after an early return.
        analiticsHelper.send(AnalyticsEvents.PrivoNixPage.saveButton)
    }

    fun clearRemarks() {
        // apply changes the same RemarkData objects; clearing and re-adding them makes the
        // snapshot list record a change even though its items are unchanged.
        var helperList = remarks.map { it.apply { checked = false } }

        remarks.clear()
        remarks.addAll(helperList)
        quickNoteVisible.value = true
        analiticsHelper.send(AnalyticsEvents.PrivoNixPage.quickNoteButton)
    }

    /**
     * Adds the same RemarkData objects, so ticking an item here also changes the stored list it
     * came from.
     */
    fun setRemarks(data: ArrayList<RemarkData>) {
        remarks.clear()
        remarks.addAll(data)
    }

    /**
     * The note is always cleared; a label that matches no branch leaves the remarks, type and code
     * from the previous status.
     */
    fun setDutyStatus(stat: String) {
        dutyStatus.value = stat
        dutyNote.value = ""

        when {
            // Type and code per status: on duty 1 and 4, off duty 1 and 1, sleeping 1 and 2,
            // personal conveyance 3 and 1, yard 3 and 2.
            stat == LogParameterEnum.ON_DUTY.label -> {
                setRemarks(remarksOnDuty)
                dutyType = 1
                dutyCode = 4
            }

            stat == LogParameterEnum.OFF_DUTY.label -> {
                setRemarks(remarksOffDuty)
                dutyType = 1
                dutyCode = 1
            }

            stat == LogParameterEnum.SLEEPING.label -> {
                setRemarks(remarksOffDuty)
                dutyType = 1
                dutyCode = 2
            }

            stat == LogParameterEnum.PERSONAL_CONVEYANCE.label -> {
                setRemarks(remarksPersonal)
                dutyType = 3
                dutyCode = 1
            }

            stat == LogParameterEnum.YARD_MODE.label -> {
                setRemarks(remarksOnDuty)
                dutyType = 3
                dutyCode = 2
            }
        }
    }

    fun navigateBack() {
        // Runs dutyLoadEffect in the screen model's scope.
        screenModelScope.launch(block = dutyLoadEffect(this))
    }

    // Validation message shown when required documents are missing
    var errorMessage = mutableStateOf<String?>(null)

    /** The host's current location becomes the log's address. */
    fun attachActivity(activity: MainActivity) {
        // A null current location keeps the existing address.
        activity.currentLocation.value?.let { address.value = it }
    }

    /** A tap on the "DOT Inspection;" quick note ticks or unticks it. */
    fun onQuickNoteClick(noteLength: Int, context: Context) {
        // Only a remark whose text is exactly "DOT Inspection;" is toggled; without one, nothing
        // happens.
        remarks.find { it.remark == "DOT Inspection;" }?.let { RemarkToggleAction(noteLength, this, context, 0)(it) }
    }

    /** The last document's shipping document fills its input. */
    fun onShippingDocumentChanged() {
        // Copies the last document's shipping document into the input that savePrivoNix validates.
        shippingDocInput.value = shippingDocumentState.value
    }

    /** The last document's trailer fills its input. */
    fun onTrailerChanged() {
        // Copies the last document's trailer into the input that savePrivoNix validates.
        trailerInput.value = trailerState.value
    }

    /** Keeps the log the server could not take as an offline log. */
    fun saveOffline() {
        // offlineLogSave reads pendingLog with !!, so this check keeps a call with nothing pending
        // from throwing.
        if (pendingLog.value == null) return
        screenModelScope.launch {
            // Stays true while the offline save and reload request run, then goes back to false.
            isProcessing.value = true
            offlineLogSave(this@PrivoNixViewModel)
            isProcessing.value = false
        }
    }
}
