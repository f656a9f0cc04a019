/*
 * Moshi model for two timer values, driving and shift, kept as strings that default to "0.0".
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SsbTimers(
    @Json(name = "driving") val driving: String = "0.0",
    @Json(name = "shift") val shift: String = "0.0",
) {
    /**
     * Formats both values into a multi-line text block with unquoted keys.
     */
    fun toJsonString(): String =
        "\n{\ndriving : $driving, \nshift : $shift \n}"
}
