// The config socket: the Socket.IO link to the server's driver channel that UiUtils.connectSocket opens.
package config

import io.socket.client.Socket

object BorderHelper {
    /** The socket connectSocket opened; null before the first connect and after a teardown. */
    var socket: Socket? = null

    /** connectSocket makes no new attempt before this time, in ms since the epoch. */
    var blockedUntil: Long = 0L

    /** Set by the socket's connect and disconnect events. */
    var isConnected: Boolean = false

    /** isConnected, under the name EldService reads it by. */
    val socket_enabled: Boolean
        get() = isConnected
}
