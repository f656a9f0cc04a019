// A socket's task handed to the event thread, under its minified name: kind 0 opens the socket, kind 1 closes it (Socket.open/close).
package T6

import io.socket.client.Socket

class o_2(private val socket: Socket, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) socket.open() else socket.close()
    }
}
