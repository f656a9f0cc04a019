/*
 * Orders logs by the value long_ derives from startDate.
 */
package com.dralator.app.ui.logbook.update_duty

import com.dralator.app.extensions.long_
import com.dralator.app.network.model.Log
import java.util.Comparator
import kotlin.comparisons.compareValues

class LogStartDateComparator: Comparator<Log> {
    override fun compare(o1: Log?, o2: Log?): Int {
        // A null log throws on the non-null assertion.
        return compareValues(long_(o1!!.startDate), long_(o2!!.startDate))
    }
}
