package com.caltafen.domain.model

import moshi.Json
import moshi.JsonClass

/**
 * No default value, so JSON missing timestamp fails to parse.
 */
@JsonClass(generateAdapter = true)
class TimeStamp(
    @Json(name = "timestamp") val timestamp: String
)
