/*
 * Orders LogEntryActive items by start_date; a null or any other type makes the casts throw.
 */
package com.caltafen.data.repository

import com.caltafen.domain.model.LogEntryActive
import java.util.Comparator

class LogEntryStartDateComparator<T : Any> : Comparator<T> {
    override fun compare(o1: T?, o2: T?):Int {
        return compareValues((o1 as LogEntryActive).start_date,(o2 as LogEntryActive).start_date)
    }
}
