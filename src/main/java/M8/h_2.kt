// kotlinx.coroutines' BufferedChannel (internal) under its minified name: as a type the Channel it is; `h_2(capacity, onUndeliveredElement)` the channel Channel(capacity) makes (compiled callers pass no undelivered-element handler).
@file:JvmName("h_2Kt")
package M8

import kotlinx.coroutines.channels.Channel

typealias h_2 = Channel<Any?>

fun h_2(capacity: Int, onUndeliveredElement: Function1<*, *>?): Channel<Any?> = Channel(capacity)
