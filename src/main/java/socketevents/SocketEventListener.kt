package socketevents

import android.util.Log
import config.BorderHelper
import io.socket.emitter.Emitter
import org.json.JSONObject
import protrux.sendProtruxCommand

/** The config socket's handler of "connect" (event 0) and of "device-request" (event 1). */
class SocketEventListener(private val event: Int) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (event) {
            0 -> {
                BorderHelper.isConnected = true
                Log.d("ConfigSocket", "connected")
            }
            else -> {
                // The server's console text goes to the ELD; the ELD's reply goes back as
                // device-response {command: "eld_response", text}.
                val request = args.firstOrNull()
                val text = if (request is JSONObject) request.optString("text") else request?.toString()
                Log.d("ConfigSocket", "device-request: $text")
                if (!text.isNullOrEmpty()) {
                    sendProtruxCommand(text)
                }
            }
        }
    }
}
