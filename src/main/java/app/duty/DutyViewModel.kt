/*
 * Backs the screen that edits one duty-status log of a day. loadLog selects the log, and
 * fetchDailyLogs collects the repository's daily logs after asking for fresh ones. Each successful
 * load, and each edit of a time or status, runs recalculateLogs, which fits the neighbouring logs
 * around the edited one and publishes the result in dailyLogsState. Compose reads the
 * mutableStateOf fields, and form edits go to helper actions that receive this model. saveLog and
 * accept post the fitted list through UpdateLogsUseCase.
 */
package app.duty

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.asFlow
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.UpdateLogsUseCase
import eld.util.filterDutyLogs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import org.joda.time.DateTime

class DutyViewModel(
    private val appNavigator: AppNavigator,
    val preferences: IPreference,
    val dateHelper: DateHelper,
    val getDailyLogsUseCase: GetDailyLogsUseCase,
    val getFreshDailyUseCase: GetFreshDailyUseCase,
    private val updateLogsUseCase: UpdateLogsUseCase,
    private val analiticsHelper: AnaliticsHelper,
    val dataFlowsUseCase: DataFlowsUseCase,
) : ScreenModel {

    val logsState = mutableStateOf<DailyLogResponse?>(null)
    val dailyLogsState = mutableStateOf<DailyOnlyLogResponse?>(null)
    /**
     * The latest successful daily load. recalculateLogs always starts from copies of its logs, so
     * repeated edits are fitted against the loaded day, not against the result of an earlier fit.
     */
    var dailyResponse: DailyOnlyLogResponse? = null
    /**
     * Set by recalculateLogs: previousLog is the earlier log that keeps its place and is cut at
     * the new start, nextLog the later one that takes the new end; nextLog keeps its old value
     * when the edited log has no end.
     */
    var previousLog: Log? = null
    var nextLog: Log? = null
    var currentDate: String? = null
    var currentTime: String? = null
    /**
     * The edited log as the user changes it; recalculateLogs finds it in the loaded day by id.
     */
    val selectedLogState = mutableStateOf<Log?>(null)

    val hasChangesState = mutableStateOf(false)
    val isSavingState = mutableStateOf(false)
    val isEditingState = mutableStateOf(false)

    val startOffsetState = mutableStateOf(Pair(10, 0))
    val endOffsetState = mutableStateOf(Pair(10, 0))

    override fun onDispose() {
    }

    // The edit screen's (LogDialogScreen, LogEditContent) states, under the names its loaders and checks use
    val _logsState get() = logsState
    val _dailyLogsState get() = dailyLogsState
    val _isSavingState get() = isSavingState
    val navigator get() = appNavigator
    val analyticsHelper get() = analiticsHelper
    /** The earliest start: the end of the last driving before the log (loadDailyLogs); null for none. */
    val startDateLimit get() = currentTime
    /** The latest end: the start of the next driving after the log (loadDailyLogs); null for none. */
    val endDateLimit get() = currentDate
    /** The time pickers' states (DutyDateConfirmAction reads the picked time from them). */
    @OptIn(ExperimentalMaterial3Api::class)
    val startTimePickerState = mutableStateOf<TimePickerState?>(null)
    @OptIn(ExperimentalMaterial3Api::class)
    val endTimePickerState = mutableStateOf<TimePickerState?>(null)
    val noteErrorState = mutableStateOf(false)
    /** Why the last save was refused (DutyFormValidationAction's message); null when none. */
    val validationMessage = mutableStateOf<Any?>(null)

    /** A status of the selector was tapped: the log now has changes. */
    fun uponClickSlider() {
        hasChangesState.value = true
    }

    fun uponSelectionInSlider(status: LogParameterEnum) = LogFieldUpdater(this, 0).invoke(status)

    fun onLocationChange(location: String) = LogFieldUpdater(this, 2).invoke(location)

    fun uponChangeOdometer(odometer: String) = LogFieldUpdater(this, 1).invoke(odometer)

    fun onNoteChange(note: String) = LogFieldUpdater(this, 3).invoke(note)

    fun uponChangeDocuments(value: String, documentsState: MutableState<Boolean>) = ErrorMessageUpdater(0, this, documentsState).invoke(value)

    fun uponChangeTrailers(value: String, trailersState: MutableState<Boolean>) = ErrorMessageUpdater(1, this, trailersState).invoke(value)

    /** The start time's picker, or, for a log that started on another day, the notice that it belongs to that day. */
    fun uponClickStartTime(screen: LogDialogScreen, startDateState: MutableState<Boolean>, startTimeState: MutableState<Boolean>) =
        DutyDateTimeUpdateAction(this, screen, startDateState, startTimeState, 0)()

    fun uponClickEndTime(screen: LogDialogScreen, startDateState: MutableState<Boolean>, endTimeState: MutableState<Boolean>) =
        DutyDateTimeUpdateAction(this, screen, startDateState, endTimeState, 1)()

    /**
     * Checks the form before saving (DutyFormValidationAction): a shipping document, a trailer and
     * engine hours; a failure flags its field and leaves its message in [validationMessage].
     */
    fun validateLog(
        trailersState: MutableState<Boolean>, saveEnabledState: MutableState<Boolean>, documentsState: MutableState<Boolean>,
        engineHoursState: MutableState<String>, engineHoursEnabledState: MutableState<Boolean>, formValidState: MutableState<Boolean>,
    ): Boolean {
        // Clears the flags and message left by the previous check first, so only failures found by
        // this check remain set.
        trailersState.value = false
        documentsState.value = false
        engineHoursEnabledState.value = false
        formValidState.value = false
        validationMessage.value = null
        // The action takes these two states as MutableState<Any?>; the unchecked cast changes only
        // their static type.
        @Suppress("UNCHECKED_CAST")
        DutyFormValidationAction(this, trailersState as MutableState<Any?>, validationMessage, documentsState as MutableState<Any?>, engineHoursState,
            engineHoursEnabledState, formValidState, 1)()
        // The save button follows the result of this check.
        saveEnabledState.value = formValidState.value
        return formValidState.value
    }

    /** Posts [logs] (POST drivers/updatelog), as the engine-hours edit does (ActionLambda case 0). */
    fun updateLogs(logs: List<Log>) = updateLogsUseCase(logs)

    /** Posts the day's re-fitted logs with the edited one (POST drivers/updatelog); handleSaveResult reloads the day and leaves. */
    fun saveLog() {
        // Nothing is posted unless a log is selected and a fitted day is loaded.
        val selected = selectedLogState.value ?: return
        val logs = dailyLogsState.value?.logs ?: return
        // The edited log replaces its entry by id but keeps that entry's dates, which
        // recalculateLogs already fitted; for example, the first log of the day keeps its original
        // start.
        val edited = logs.map { if (it.id == selected.id) selected.copy(startDate = it.startDate, endDate = it.endDate) else it }
        screenModelScope.launch {
            updateLogsUseCase(edited).collect { handleSaveResult(this@DutyViewModel, it) }
        }
    }

    // The log dialog's text and its loading flag (LogDialogScreen)
    val isLoading = mutableStateOf(false)
    val title = mutableStateOf("")
    val details = mutableStateOf("")
    val notes = mutableStateOf("")
    val history = mutableStateOf("")

    /** Selects [log] for editing and loads its day's logs. */
    fun loadLog(log: Log) {
        selectedLogState.value = log
        // With a null status, trim leaves just "Edit".
        title.value = "Edit ${log.status ?: ""}".trim()
        details.value = "${log.startDate} - ${log.endDate ?: ""}\n${log.address ?: ""}"
        notes.value = log.note ?: ""
        // Built before the fetch below finishes, so it lists the logs loaded earlier, or is empty
        // on the first load.
        history.value = dailyLogsState.value?.logs?.joinToString("\n") { "${it.startDate} ${it.status ?: ""}" } ?: ""
        // Each call starts another collector in screenModelScope.
        fetchDailyLogs()
    }

    fun hideLoading() {
        isLoading.value = false
    }

    /** Sends the day's edited logs (POST drivers/updatelog), reloads the day and leaves. */
    fun accept() {
        val logs = dailyLogsState.value?.logs ?: return
        // Cleared only when the update flow emits; each emission, whatever its result, also
        // requests a fresh day and navigates back.
        isLoading.value = true
        screenModelScope.launch {
            updateLogsUseCase(logs).collect {
                getFreshDailyUseCase()
                isLoading.value = false
                appNavigator.navigateBack()
            }
        }
    }

    /** Leaves the log unchanged. */
    fun reject() {
        screenModelScope.launch { appNavigator.navigateBack() }
    }

    fun confirm(logId: String?) = accept()

    fun acceptMessage(context: Context) = "Save the changes to this log?"

    fun rejectMessage(context: Context) = "Discard the changes to this log?"

    /** What must be allowed before sharing; nothing. */
    fun requiredPermissionMessage(): String? = null

    /**
     * Collects until screenModelScope ends. onStart asks for a fresh day before the first value;
     * only Success results are stored and refitted, and other states are ignored.
     */
    fun fetchDailyLogs(): Job =
        screenModelScope.launch {
            dataFlowsUseCase.dailyLogSFlow().onStart {
                getFreshDailyUseCase()
            }.collect { dataFlowResult ->
                when (dataFlowResult) {
                    is DataState.Success -> {
                        dailyResponse = dataFlowResult.data
                        recalculateLogs()
                    }
                    else -> {
                    }
                }
            }
        }


    fun recalculateLogs() {
        // Without a loaded, non-empty day, nothing changes and dailyLogsState keeps its value.
        if (dailyResponse == null || dailyResponse?.logs.isNullOrEmpty()) return

        // The copies leave dailyResponse untouched. The dates set below change these copies, and
        // updatingLogs holds the same instances, so it sees the changes.
        val allLogs = dailyResponse!!.logs.map { it.copy() }.filterDutyLogs()

        // Only logs with recordStatus 1, and with eventType 1 or with eventType 3 and a non-zero
        // eventCode, are published; they are then ordered by id, highest first.
        val updatingLogs: ArrayList<Log> = ArrayList(allLogs.filter { responseLog ->
            (responseLog.eventType == 1 || (responseLog.eventType == 3 && responseLog.eventCode != 0)) && (responseLog.recordStatus == 1)
        })

        updatingLogs.sortByDescending { it.id }

        // If the edited log is not in the filtered day, the method stops here and dailyLogsState
        // keeps its previous value.
        val selected = allLogs.filter {
            it.id == selectedLogState.value?.id
        }.firstOrNull() ?: return

        // The copy takes the edited end, status and event fields; the start is set only below, and
        // only when the log is not the first of the day.
        selected.apply {
            endDate = selectedLogState.value!!.endDate
            status = selectedLogState.value!!.status
            eventCode = selectedLogState.value!!.eventCode
            eventType = selectedLogState.value!!.eventType
        }

        val index = allLogs.indexOf(selected)

        //If the beginning of the day is selected, the beginning is not changed.
        if (index != 0) {
            selected.startDate = selectedLogState.value!!.startDate
        }

        //Past
        if (index > 0) {
            // Example: A 08:00-10:00, B 10:00-12:00 and edited C 12:00-14:00 with its start moved
            // to 09:00. B now ends at 09:00, but its start (10:00) is after that, so B leaves the
            // list and A becomes previousLog, ending at 09:00.
            var previousIndex = index - 1
            previousLog = allLogs[previousIndex]
            previousLog!!.endDate = selected.startDate

            // Each earlier log that the new start covers entirely is dropped from the posted list,
            // and the log before it is cut at the new start.
            while (previousLog != null && previousLog!!.startDate.datetime(preferences).isAfter(previousLog!!.endDate?.datetime(preferences))) {
                updatingLogs.remove(previousLog)
                previousIndex -= 1
                previousLog = allLogs.getOrNull(previousIndex)
                previousLog?.endDate = selected.startDate
            }
        } else {
            previousLog = null
        }


        //Future
        if (allLogs.size > index && selected.endDate != null) {
            var nextIndex = index + 1

            // Later logs that end before the new end are dropped; a later log with no end stops
            // the walk. Example: C's end moved from 14:00 to 16:00, with D 14:00-15:00 and E
            // 15:00-18:00: D is dropped and E starts at 16:00.
            while (allLogs.size > nextIndex && allLogs[nextIndex].endDate != null && allLogs[nextIndex].endDate!!.datetime(preferences).isBefore(selected.endDate!!.datetime(preferences))) {
                updatingLogs.remove(allLogs[nextIndex])
                nextIndex += 1
            }

            // The first later log that is not dropped, if there is one, starts at the edited end.
            nextLog = if (allLogs.size > nextIndex) allLogs[nextIndex] else null
            nextLog?.startDate = selected.endDate!!
        }
        // A new response object, so Compose sees a new state value.
        dailyLogsState.value = DailyOnlyLogResponse(updatingLogs)
    }


    /**
     * Stores the time as its DateTime.toString() text, then refits the day around the edited log.
     */
    fun updateEndTime(newEndTime: DateTime?) {
        selectedLogState.value = selectedLogState.value?.copy(
            endDate = newEndTime.toString()
        )
        recalculateLogs()
    }

    /**
     * Same as updateEndTime, for the start.
     */
    fun updateStartTime(newStartTime: DateTime?) {
        selectedLogState.value = selectedLogState.value?.copy(
            startDate = newStartTime.toString()
        )
        recalculateLogs()
    }

    /**
     * Takes the event code, type and label of the chosen status and refits the day, then sends an
     * analytics event for five of the statuses; any other status sends none.
     */
    fun onDutyStatusSelected(it: LogParameterEnum) {
        selectedLogState.value = selectedLogState.value?.copy(
            eventCode = it.eventCode,
            eventType = it.eventType,
            status = it.label
        )
        recalculateLogs()

        when (it) {
            LogParameterEnum.OFF_DUTY -> {
                analiticsHelper.send(
                    AnalyticsEvents.UpdateDutyPage.offDutyButton
                )
            }
            LogParameterEnum.SLEEPING -> {
                analiticsHelper.send(
                    AnalyticsEvents.UpdateDutyPage.sleepButton
                )
            }
            LogParameterEnum.ON_DUTY -> {
                analiticsHelper.send(
                    AnalyticsEvents.UpdateDutyPage.onDutyButton
                )
            }
            LogParameterEnum.PERSONAL_CONVEYANCE -> {
                analiticsHelper.send(
                    AnalyticsEvents.UpdateDutyPage.personalConveyanceButton
                )
            }
            LogParameterEnum.YARD_MODE -> {
                analiticsHelper.send(
                    AnalyticsEvents.UpdateDutyPage.yardMoveButton
                )
            }
            else -> {
            }
        }
    }
}

/** The day's logs as the repository loads them. */
fun DataFlowsUseCase.dailyLogSFlow() = sysRepository.dailyLiveData.asFlow()
