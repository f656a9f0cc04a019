/*
 * Moshi model carrying a single required string under the "timestamp" key.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TimeStamp(
    @Json(name = "timestamp") val timestamp: String
)
