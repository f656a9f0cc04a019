/*
 * Moshi-mapped body with a single comment that defaults to an empty string.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedbackData(
    @Json(name = "comment") val comment: String? = ""
)
