/*
 * Handles the Janus signalling steps, with mode selecting the step. Mode 1 takes the
 * session-create reply: it stores the session id and sends an attach request, after registering a
 * mode-2 handler for that transaction. Mode 2, or any other mode, stores the plugin handle id,
 * sends a register request for the user or co-user, and starts the keepalive timer. Mode 0 takes
 * the local SDP answer from AudioRouter, sends it in an accept message and starts the one-second
 * duration timer. It relies on the sessionId and handleId stored by the earlier steps.
 */
package app.call

import com.caltafen.core.prefs.CallPref
import com.caltafen.core.prefs.UserPref
import java.util.Timer
import org.json.JSONObject
import org.webrtc.SessionDescription

class JanusHandler(

    val callback: CallManager,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            // answer the call with the local SDP and start the duration timer
            0 -> {
                val sessionDescription = value as SessionDescription
                val sdp = sessionDescription.description
                val transactionId = CallManager.newTransactionId()

                // The accept request travels in body, and the local SDP answer travels in jsep.
                val jsepBody = JSONObject().put("request", "accept")

                val jsep = JSONObject()
                    .put("type", "answer")
                    .put("sdp", sdp)

                val accept = JSONObject().apply {
                    put("janus", "message")
                    put("session_id", callback.sessionId)
                    put("handle_id", callback.handleId)
                    put("transaction", transactionId)
                    put("body", jsepBody)
                    put("jsep", jsep)
                }

                val jsonStr = accept.toString()
                callback.sendMessage(jsonStr)

                // The start time is set before the timer is scheduled, so its first tick, which
                // runs at once, shows 00:00.
                callback.callStartTime = System.currentTimeMillis()
                val timer = Timer()

                callback.durationTimer = timer
                timer.schedule(CallTimerTask(callback, 0), 0L, 1000L)
            }

            // session created: attach the video call plugin
            1 -> {
                val json = value as JSONObject
                val dataObj = json.getJSONObject("data")
                val sessionId = dataObj.getLong("id")

                callback.sessionId = sessionId

                val transactionId = CallManager.newTransactionId()
                // The mode-2 handler is stored under this transaction before the attach is sent,
                // so it is already in place when the reply arrives.
                callback.pendingCallbacks[transactionId] = JanusHandler(callback, 2)

                val attach = JSONObject().apply {
                    put("janus", "attach")
                    put("plugin", "janus.plugin.videocall-lua")
                    put("session_id", sessionId)
                    put("transaction", transactionId)
                }

                val attachStr = attach.toString()
                callback.sendMessage(attachStr)
            }

            // plugin attached: register the user and start the keepalive timer
            else -> {
                val json = value as JSONObject
                // The handle id is needed by this register message and later by the accept message
                // in mode 0.
                callback.handleId = json.getJSONObject("data").getLong("id")

                val transactionId = CallManager.newTransactionId()

                // CallPref.coDriverCall selects the token and the user id together, so both belong
                // to the same person.
                val token = if (CallPref.coDriverCall)
                    callback.preference.loadCoUserToken()
                else callback.preference.loadUserToken()

                val userId = if (CallPref.coDriverCall)
                    CallPref.coUserUid else CallPref.userUid

                val bodyJson = JSONObject()
                    .put("request", "register")
                    .put("username", userId)
                    .put("platform", "uateld")
                    .put("token", token)
                    .put("callId", CallPref.callId)
                    .put("baseUrl", UserPref.getUrl("https://us.server.example"))

                val register = JSONObject().apply {
                    put("janus", "message")
                    put("session_id", callback.sessionId)
                    put("handle_id", callback.handleId)
                    put("transaction", transactionId)
                    put("body", bodyJson)
                }

                // The previous keepalive timer is cancelled first, so repeated registrations do
                // not leave several timers running.
                callback.timeoutTimer?.cancel()
                val timer = Timer()
                callback.timeoutTimer = timer
                // The first keepalive runs at once, then one every 40,000 ms.
                timer.schedule(CallTimerTask(callback, 1), 0, 40000)

                val registerStr = register.toString()
                callback.sendMessage(registerStr)
            }
        }
    }
}
