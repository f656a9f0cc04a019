/*
 * Holds one required timestamp string read from the "timestamp" JSON key.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TimeStamp(
    @Json(name = "timestamp") val timestamp: String,
)
