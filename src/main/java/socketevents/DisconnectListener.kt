package socketevents

import android.util.Log
import app.sidesheet.UiUtils
import config.BorderHelper
import io.socket.emitter.Emitter

/**
 * The config socket's "disconnect" handler. A socket the server or the network dropped is opened
 * again with the driver's token; one this app closed stays closed.
 */
class DisconnectListener(private val token: String) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        BorderHelper.isConnected = false
        val reason = args.firstOrNull()?.toString()
        Log.d("ConfigSocket", "disconnected: $reason")
        if (reason != "io client disconnect") {
            UiUtils.connectSocket(token)
        }
    }
}
