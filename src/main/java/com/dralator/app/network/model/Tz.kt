package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The company's time zone: value is the zone id, label its display name (read by TzJsonAdapter).
 */
@JsonClass(generateAdapter = true)
class Tz(
    @Json(name = "value") val value: String? = null,
    @Json(name = "label") val label: String? = null
)
