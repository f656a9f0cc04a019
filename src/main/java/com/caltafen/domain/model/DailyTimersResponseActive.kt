/*
 * Same fields as DailyTimersResponse, but timestamp is a Long, there is no date, and there is no
 * @JsonClass annotation.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import org.joda.time.DateTime

data class DailyTimersResponseActive(
    @Json(name = "cycles")
    val cycles: List<String>? = null,

    @Json(name = "ssbs")
    val ssbs: List<String>? = null,

    @Json(name = "shifts")
    val shifts: List<String>? = null,

    @Json(name = "timers")
    val timers: Timers? = null,

    @Json(name = "ssbTimers")
    val ssbTimers: SsbTimers? = null,

    @Json(name = "violations")
    val violations: List<Violations>? = null,

    @Json(name = "warnings")
    val warnings: List<Violations>? = null,

    @Json(name = "timestamp")
    var timestamp: Long? = null,

    @Json(name = "maxShift")
    var maxShift: Int? = 50400,

    @Json(name = "maxDriving")
    var maxDriving: Int? = 39600
 ) {
    /**
     * Taken from the clock at construction and ignored by data class equals and copy.
     */
    val responseTime: DateTime = DateTime.now()
}
