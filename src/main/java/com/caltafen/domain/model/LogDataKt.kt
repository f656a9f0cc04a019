/*
 * Converts each LogData in a list, keeping the list's order.
 */
@file:JvmName("LogDataKt")

package com.caltafen.domain.model

fun List<LogData>.toLogEntryActive(): List<LogEntryActive> {
    return map {
        it.toLogEntryActive()
    }
}
