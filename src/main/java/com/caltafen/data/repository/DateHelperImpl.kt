/*
 * Keeps a clock that stays correct after the device time changes. It stores a base wall time and
 * the elapsedRealtime reading taken when that base was set. The current time is the base plus the
 * elapsed time since then. initWithTimerApi moves the base to a parsed time string.
 */
package com.caltafen.data.repository

import android.os.SystemClock
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DateHelperImpl(val iPreference: IPreference) : DateHelper {

    /**
     * Base epoch millis. It starts as device time until initWithTimerApi replaces it.
     */
    private var time: Long = System.currentTimeMillis()

    /**
     * Monotonic reading taken with time. Example: if time is 1,000,000 and this is 5,000, then at
     * an elapsed reading of 8,000 getDateTime returns 1,003,000.
     */
    private var settedTime: Long = SystemClock.elapsedRealtime()

    override fun getDateTime(): DateTime {
        return DateTime(time + (SystemClock.elapsedRealtime() - settedTime), DateTimeZone.UTC)
    }

    override fun getDateTimeWithZone(zone: String): DateTime {
        return DateTime(
            time + (SystemClock.elapsedRealtime() - settedTime),
            if (zone.isEmpty()) {
                DateTimeZone.UTC
            } else {
                DateTimeZone.forID(zone)
            }
        )
    }

    override fun initWithTimerApi(dateTime: String?) {
        // Null or empty input keeps the previous base.
        if (dateTime == null) return
        if (dateTime.isEmpty()) return
        time = dateTime.datetime(iPreference).millis
        // This is reset together with time, so elapsed time from before the sync is not added to
        // the new base.
        settedTime = SystemClock.elapsedRealtime()
    }
}
