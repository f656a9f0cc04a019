/*
 * Holds a parsed daily timers reply: string lists, nested timer objects, violation and warning
 * lists, two date strings and two integer limits. When a key is absent, the generated adapter
 * applies each default, which is null except maxShift 50400 and maxDriving 39600.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyTimersResponse(
    @Json(name = "cycles") val cycles: List<String>? = null,
    @Json(name = "ssbs") val ssbs: List<String>? = null,
    @Json(name = "shifts") val shifts: List<String>? = null,
    @Json(name = "timers") val timers: Timers? = null,
    @Json(name = "ssbTimers") val ssbTimers: SsbTimers? = null,
    @Json(name = "violations") val violations: List<Violations>? = null,
    @Json(name = "warnings") val warnings: List<Violations>? = null,
    @Json(name = "date") var date: String? = null,
    @Json(name = "timestamp") var timestamp: String? = null,
    @Json(name = "maxShift") var maxShift: Int? = 50400,
    @Json(name = "maxDriving") var maxDriving: Int? = 39600
)
