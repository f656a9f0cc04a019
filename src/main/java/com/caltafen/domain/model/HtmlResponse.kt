/*
 * Moshi-mapped wrapper for a data string, which is empty when the field is absent.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HtmlResponse(
    @Json(name = "data") val data: String? = ""
)
