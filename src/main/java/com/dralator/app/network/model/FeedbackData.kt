/*
 * Feedback payload with one optional comment, which defaults to an empty string.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedbackData(
    @Json(name = "comment") val comment: String? = "",
)
