package app.ui.popup

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.asFlow
import app.helpers.IncidentHelper
import app.navigation.AppNavigator
import bleScan.PreferenceWrapper
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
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
    private val helper: IncidentHelper,
    private val preferences: IPreference,
    val analytics: AnaliticsHelper,
    val eldConnection: EldConnection,
    private val reportingService: PreferenceWrapper,
    private val roadUseCase: RoadUseCase,
    ) : ScreenModel {


    val inMotion = EldEvents.inMotion
    /**
     * Seeded with the current connection value so the state is correct before the LiveData first
     * emits.
     */
    private val isConnected = mutableStateOf(eldConnection.isConnected())

    val userFlow get() = dataFlows.userFlow

    val isExpanded = mutableStateOf(false)

    val isShowingPopup = mutableStateOf(false)

    /**
     * Timer that collapses the expanded view; each toggle replaces it.
     */
    var pendingJob: Job? = null

    val dailyTimers = mutableStateOf(DailyTimersResponse())

    val statusMessage = MutableStateFlow("")


    init {
        Log.w("DrivingViewModel", "Started")

        screenModelScope.launch {
            roadUseCase.roadNameFlow().collect {
                statusMessage.value = it
            }
        }

        dataFlows.getDailyTimersLiveData().asFlow()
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
     * The timestamp is taken once at launch, so later preference emissions still report the time
     * of the call. collectLatest cancels a send in progress when alerts or user change. Nothing is
     * sent while either uuid is null. The Job is returned so a caller can cancel it.
     */
    fun sendEvent(type: String, message: String?): Job {
        return screenModelScope.launch {

            val timeStamp = DateUtilities.getTimeForGeoLocation()
            preferences.userAlerts.map { it?.get(type) }
                .collectLatest { userUuid ->
                    preferences.user.map { it?.mobileUuid }
                        .collectLatest { sessionUuid ->
                            if (userUuid == null || sessionUuid == null) return@collectLatest
                            // The session uuid is stored before the event is sent.
                            reportingService.sessionUuid = sessionUuid
                            helper.sendEvent(
                                type,
                                message,
                                timeStamp,
                                userUuid,
                                sessionUuid
                            )
                        }
                }
        }
    }

    // statuses
    fun changeStatus() {
        // The status change runs asynchronously. The analytics event is sent at once and does not
        // wait for the change to finish.
        screenModelScope.launch {
            autoOnDuty.changeStatus()
        }
        val event = AnalyticsEvents.Driving.changeStatusButton
        analytics.send(event)
    }
}
