/*
 * Error body read by Moshi; all three fields are non-null, so parsing throws when any is missing.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "message") val message: String,
    @Json(name = "name") val name: String,
    @Json(name = "statusCode") val statusCode: Int
)
