// The config socket: the Socket.IO link to the server's driver channel that UiUtils.connectSocket opens.
package config

import io.socket.client.Socket

object BorderHelper {
    /** The socket connectSocket opened (its compiled holder e2.a_2.b); null before the first connect and after a teardown. */
    var socket: Socket?
        get() = e2.a_2.b
        set(value) { e2.a_2.b = value }

    /** Set by the socket's connect and disconnect events. */
    var isConnected: Boolean = false

    /** isConnected, under the name EldService reads it by. */
    val socket_enabled: Boolean
        get() = isConnected
}
