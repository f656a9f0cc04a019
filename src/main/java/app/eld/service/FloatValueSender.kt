/*
 * Sends the integer, converted to Float, as a ProgressState on EldService's event channel.
 */
package app.eld.service

import app.callback.ProgressState
import com.dralator.app.eld.EldService

class FloatValueSender(private val value: Int) {

    suspend fun send() {
        EldService.eventChannel.send(ProgressState(value.toFloat()))
    }
}
