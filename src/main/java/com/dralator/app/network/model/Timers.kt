/*
 * Five timer values kept as strings under the keys break, driving, shift, cycle and recap, each
 * defaulting to "0.0" when missing.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Timers(
    @Json(name = "break") val timeBreak: String = "0.0",
    @Json(name = "driving") val driving: String = "0.0",
    @Json(name = "shift") val shift: String = "0.0",
    @Json(name = "cycle") val cycle: String = "0.0",
    @Json(name = "recap") val recap: String = "0.0"
)
