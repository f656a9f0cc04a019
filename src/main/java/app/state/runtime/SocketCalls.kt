// The minified members of socket.io's classes that compiled code in the tree calls, each mapped to the library's public API.
package app.state.runtime

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

/** Socket.connected(). */
val Socket.o: Boolean get() = connected()

/** Emitter.on(event, listener). */
fun Emitter.x0(event: String, listener: Emitter.Listener): Emitter = on(event, listener)

/** IO.Options' reconnection, reconnectionAttempts, reconnectionDelay, reconnectionDelayMax, transports, auth. */
var IO.Options.r: Boolean get() = reconnection; set(value) { reconnection = value }
var IO.Options.n: Int get() = reconnectionAttempts; set(value) { reconnectionAttempts = value }
var IO.Options.o: Long get() = reconnectionDelay; set(value) { reconnectionDelay = value }
var IO.Options.p: Long get() = reconnectionDelayMax; set(value) { reconnectionDelayMax = value }
var IO.Options.k: Array<String>? get() = transports; set(value) { transports = value }
var IO.Options.q: Map<String, String>? get() = auth; set(value) { auth = value }
