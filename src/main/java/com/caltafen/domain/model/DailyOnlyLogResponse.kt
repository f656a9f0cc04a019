/*
 * Moshi model that reads only a log list from the JSON "data" key.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyOnlyLogResponse(
    @Json(name = "data") var logs: List<Log>,
    )
