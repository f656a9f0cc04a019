/*
 * Timer task whose mode picks the job. Mode 0 writes the elapsed call time into the manager's
 * durationText. Any other mode sends a Janus keepalive for the current session.
 */
package app.call

import org.json.JSONObject
import java.util.TimerTask

class CallTimerTask(
    val callback: CallManager,
    val mode: Int
) : TimerTask(){

    override fun run() {
        when (mode) {
            // refresh the shown call duration
            0 -> {
                val currentTimeMillis = System.currentTimeMillis()
                val elapsed = currentTimeMillis - callback.callStartTime
                // For example, 3,725,000 ms elapsed gives 1 h, 2 min and 5 s, shown as "01:02:05".
                // 125,000 ms has no hours, so it is shown as "02:05".
                val seconds = elapsed / 1000 % 60
                val minutes = elapsed / (1000 * 60) % 60
                val hours = elapsed / (1000 * 60 * 60)

                val text = if (hours > 0) {
                    "%02d:%02d:%02d".format(hours, minutes, seconds)
                } else {
                    "%02d:%02d".format(minutes, seconds)
                }

                callback.durationText.value = text
            }
            // keep the Janus session alive
            else -> {
                val sessionId = callback.sessionId
                // With no session yet, this tick sends nothing and the timer keeps running.
                if (sessionId == null) return

                val transactionId = CallManager.newTransactionId()

                val keepAlive = JSONObject()
                keepAlive.put("janus", "keepalive")
                keepAlive.put("transaction", transactionId)
                keepAlive.put("session_id", sessionId)

                val keepAliveStr = keepAlive.toString()
                callback.sendMessage(keepAliveStr)
            }
        }
    }
}
