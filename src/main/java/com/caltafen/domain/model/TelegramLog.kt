package com.caltafen.domain.model

import moshi.Json
import moshi.JsonClass

/**
 * Typed Any? so any JSON value is accepted; absent means "".
 */
@JsonClass(generateAdapter = true)
data class TelegramLog(
    @Json(name = "message") val message: Any? = "",
)
