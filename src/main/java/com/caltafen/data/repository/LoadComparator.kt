/*
 * Orders LogData ascending by the long_() value of startDate, using compareValues.
 */
package com.caltafen.data.repository

import com.caltafen.domain.extensions.long_
import com.caltafen.domain.model.LogData
import java.util.Comparator

class LoadComparator<T> : Comparator<LogData> {
    override fun compare(o1: LogData, o2: LogData): Int {
        return compareValues(o1.startDate.long_(), o2.startDate.long_())
    }
}
