package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A status with a required start_date string, optional address and status that default to empty
 * strings, and optional coordinates that default to null.
 */
@JsonClass(generateAdapter = true)
data class Status(
  @Json(name = "address")
  val address: String? = "",
  @Json(name = "coordinates")
  val coordinates: Coordinates? = null,
  @Json(name = "start_date")
  val startDate: String,
  @Json(name = "status")
  val status: String? = ""
)
