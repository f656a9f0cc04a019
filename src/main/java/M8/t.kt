// kotlinx.coroutines' ConflatedBufferedChannel (internal) under its minified name: `t(capacity, onBufferOverflow, onUndeliveredElement)` the channel Channel(capacity, onBufferOverflow) makes (compiled callers pass no undelivered-element handler).
@file:JvmName("tKt")
package M8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

fun t(capacity: Int, onBufferOverflow: BufferOverflow?, onUndeliveredElement: Function1<*, *>?): Channel<Any?> = Channel(capacity, onBufferOverflow!!)
