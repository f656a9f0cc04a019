package com.caltafen.domain.model

import moshi.Json
import moshi.JsonClass

/**
 * startDate has no default, so JSON without start_date fails to parse.
 */
@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "address") val address: String? = "",
    @Json(name = "coordinates") val coordinates: Coordinates? = null,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "status") val status: String? = "",
)
