/*
 * Coroutine body that asks sysRepository for the status of the call whose id is held in callId.
 * When the request succeeds and the status is pending, it marks the call Ringing and shows the
 * incoming-call screen.
 */
package app.call

import com.caltafen.domain.model.CallStatus
import com.caltafen.domain.model.CallStatusResponse
import com.caltafen.domain.model.DataState
import com.dralator.app.network.MyFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class CallStatusCheckJob(
    val callback: MyFirebaseMessagingService,
    val callId: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id is read through the ObjectRef when the job runs, so it uses whatever value the
        // ref holds at that moment.
        val dataState = callback.sysRepository.getCallStatus(callId.element)
        if (dataState is DataState.Success) {
            val callStatusResponse = dataState.data as CallStatusResponse?
            val pending = callStatusResponse?.data?.isPendingStatus() ?: false
            if (pending) {
                callback.sysRepository.changeCallState(callId.element, CallStatus.Ringing.value)
                callback.callService.showIncomingCall()
            }
        }
    }
}
