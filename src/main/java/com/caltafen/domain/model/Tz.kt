/*
 * Pairs an optional time zone value with an optional display label.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Tz(
    @Json(name = "value") val value: String?=null,
    @Json(name = "label") val label: String?=null
)
