package app.ui.popup

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.asFlow
import app.components.ComponentList
import app.navigation.AppNavigator
import bleScan.PreferenceWrapper
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.core.utils.EldConnection
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.AutoOnDuty
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.RoadUseCase
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen model for the driving popup. Road name, daily timers and connection state are collected
 * in screenModelScope, so all three collectors stop when the model is disposed.
 */
class DrivingScreenModel(
    private val dataFlows: DataFlowsUseCase,
    val autoOnDuty: AutoOnDuty,
    appNavigator: AppNavigator,
    private val helper: ComponentList,
    private val preferences: IPreference,
    val analytics: AnaliticsHelper,
    val eldConnection: EldConnection,
    val reportingService: PreferenceWrapper,
    val roadUseCase: RoadUseCase,
    ) : ScreenModel {


    val inMotion = EldEvents.inMotion
    /**
     * Seeded with the current connection value so the state is correct before the LiveData first
     * emits.
     */
    private val isConnected = mutableStateOf(eldConnection.isConnected())

    val userFlow get() = dataFlows.userFlow

    /** The driver's status in force, and the clocks computed on the phone while offline. */
    val lastLog get() = dataFlows.lastLogLiveData
    val timersRepository get() = dataFlows

    val isExpanded = mutableStateOf(false)

    val isShowingPopup = mutableStateOf(false)

    /** The road reports are shown once the pop-up's start has waited (HideAfterDelay). */
    val isReportsVisible = mutableStateOf(false)

    /** The idle alert the top bar shows; nothing raises it. */
    val showIdleAlert = androidx.lifecycle.MutableLiveData(false)

    /**
     * Timer that collapses the expanded view; each toggle replaces it.
     */
    var pendingJob: Job? = null

    val dailyTimers = mutableStateOf(DailyTimersResponse())

    val statusMessage = MutableStateFlow("")


    init {
        Log.w("DrivingViewModel", "Started")

        // The road the truck is on: the last tracked address.
        statusMessage.value = TrackingPref.address

        dataFlows.dailyTimersLiveData.asFlow()
            .onEach {
                dailyTimers.value = it
            }
            .launchIn(screenModelScope)

        eldConnection.getEldConnection().asFlow()
            .onEach {
                isConnected.value = it
            }
            .launchIn(screenModelScope)
    }

    override fun onDispose() {
        Log.w("DrivingViewModel", "Cleared")
    }

    /**
     * Reports a road event of [type] (a weigh station open or closed, in [message]) at the truck's
     * last position. The Job is returned so a caller can cancel it.
     */
    fun sendEvent(type: String, message: String?): Job {
        return screenModelScope.launch {
            roadUseCase.createRoad(type, TrackingPref.lastLat, TrackingPref.lastLng, message)
        }
    }

    /** A road report of [type] (ReportType's code) from the report buttons: sent as [sendEvent] sends it. */
    fun sendReport(type: String, message: String?) = sendEvent(type, message)

    // statuses
    fun changeStatus() {
        // The status change (to on duty) opens asynchronously. The analytics event is sent at once and does not
        // wait for the change to finish.
        screenModelScope.launch {
            helper.submitText(LogParameterEnum.ON_DUTY.label)
        }
        val event = AnalyticsEvents.Driving.changeStatusButton
        analytics.send(event)
    }
}
