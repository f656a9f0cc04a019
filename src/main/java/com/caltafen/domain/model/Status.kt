/*
 * Moshi model for a status entry. startDate must be present, while address and status default to
 * empty strings, coordinates defaults to null, and all three accept null.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "address") val address: String? = "",
    @Json(name = "coordinates") val coordinates: Coordinates? = null,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "status") val status: String? = "",
)
