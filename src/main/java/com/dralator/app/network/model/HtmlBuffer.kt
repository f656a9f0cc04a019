/*
 * Moshi model pairing a nullable integer list under data with a nullable type string.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HtmlBuffer(
    @Json(name = "data")
    val data: List<Int>?,
    @Json(name = "type")
    val type: String?
)
