/*
 * Moshi model for five timer values kept as strings that default to "0.0", plus a mutable,
 * nullable timersDate. toJsonString renders the five timers but leaves out timersDate.
 */
package com.caltafen.domain.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Timers(
    @SerializedName(value = "break")
    @Json(name = "break") val timeBreak: String = "0.0",
    @Json(name = "driving") val driving: String = "0.0",
    @Json(name = "shift") val shift: String = "0.0",
    @Json(name = "cycle") val cycle: String = "0.0",
    @Json(name = "recap") val recap: String = "0.0",
    @Json(name = "timersDate") var timersDate: String? = "",
) {
    fun toJsonString(): String =
        "\n{ \nbreak : $timeBreak, \ndriving : $driving, \nshift : $shift, \ncycle : $cycle, \nrecap : $recap \n}\n"
}
