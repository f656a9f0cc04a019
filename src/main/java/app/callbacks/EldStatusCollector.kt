/*
 * Sends a CompletedState into EldService's event channel, suspending while it is full.
 */
package app.callbacks

import app.callback.CompletedState
import com.dralator.app.eld.EldService

suspend fun EldStatusCollector() {
    EldService.eventChannel.send(CompletedState())
}
