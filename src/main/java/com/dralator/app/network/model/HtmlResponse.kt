/*
 * Moshi model wrapping a single nullable data string with a default value.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HtmlResponse(
    @Json(name = "data")
    val data: String? = ""
)
