/*
 * Wraps the list of logs found under the JSON key "data".
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyOnlyLogResponse(
    @Json(name = "data") var logs: List<Log>,
)
