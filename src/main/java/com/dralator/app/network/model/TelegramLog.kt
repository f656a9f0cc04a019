/*
 * Wraps a single JSON "message" value that may be of any type.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelegramLog (
    @Json(name = "message") val message : Any? = ""
)
