/*
 * Wraps the Moshi-read "logs" array of malfunction records, which stays null when the key is
 * missing.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppMalfunctionData (
    @Json(name = "logs")
    val logs: List<AppMalfunction>? = null
)
