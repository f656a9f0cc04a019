/*
 * Sends a FailedState to EldService's event channel, suspending while it is full.
 */
package app.eld.service

import app.callback.FailedState
import com.dralator.app.eld.EldService

class ServiceFlowEmitter {

    suspend fun emit() {
        EldService.eventChannel.send(FailedState())
    }
}
