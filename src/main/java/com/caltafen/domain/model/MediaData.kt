/*
 * Moshi-serializable holder whose generated adapter maps the JSON key data to a nullable, mutable
 * list of ChatData.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaData(
    @Json(name = "data") var data: List<ChatData>? = null
)
