/*
 * Moshi-mapped model for a day's timer data: lists named cycles, ssbs and shifts, timer objects,
 * violations, warnings and two limits with fixed defaults. The fields are mutable or nullable so
 * partial JSON still maps, and toJsonString gives a readable text dump.
 */
package com.caltafen.domain.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class DailyTimersResponse(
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

    @Json(name = "date")
    var date: String? = null,

    @Json(name = "timestamp")
    var timestamp: String? = null,

    @Json(name = "maxShift")
    var maxShift: Int? = 50400,

    @Json(name = "maxDriving")
    var maxDriving: Int? = 39600
) {
    /**
     * Set from the clock when the instance is built; being outside the constructor, data class
     * equals and copy ignore it.
     */
    @Expose
    val responseTime: DateTime = DateTime.now()

    /**
     * Keys are unquoted and lists print through toString, a null part prints as null, and
     * violations, warnings, date, timestamp and limits are left out.
     */
    fun toJsonString(): String {
        return "{\n" +
                "timers : ${timers?.toJsonString()},  \n" +
                "ssbTimers : ${ssbTimers?.toJsonString()}, \n" +
                "shifts : $shifts, " +
                "\ncycles : $cycles, " +
                "\nssbs : $ssbs \n}"
    }
}
