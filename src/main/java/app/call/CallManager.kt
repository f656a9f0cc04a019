package app.call

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.caltafen.domain.model.CallStatus
import com.caltafen.domain.model.DataState
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.RepositoryEventBus

/**
 * The driver's voice calls with the office: the call's state the screens follow (the call
 * screen over the home screen).
 */
class CallManager(
    val context: Context,
    val sysRepository: SysRepository,
    val preference: IPreference,
    val eventBus: RepositoryEventBus,
    val logUseCase: LogUseCase,
) {
    val callState: MutableState<CallState> = mutableStateOf(CallState.Idle)

    /** The call screen is already shown (as its own activity), so the home screen doesn't show it again. */
    val isCallScreenOpen: MutableState<Boolean> = mutableStateOf(false)

    /** A call the office places (push try-call): it rings while the server still has it pending. */
    suspend fun startCall(callId: String) {
        val dataState = sysRepository.getCallStatus(callId)
        if (dataState is DataState.Success && dataState.data?.data?.isPendingStatus() == true) {
            sysRepository.changeCallState(callId, CallStatus.Ringing.value)
            callState.value = CallState.Incoming
        }
    }

    /** The office cancelled the call (push change-call-status): it ends here. */
    fun disconnect() {
        callState.value = CallState.Idle
    }
}
