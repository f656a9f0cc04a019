/*
 * Moshi wrapper whose message can hold any JSON value and defaults to an empty string.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelegramLog(
    @Json(name = "message") val message: Any? = "",
)
