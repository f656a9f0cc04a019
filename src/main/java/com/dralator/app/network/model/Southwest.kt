package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A pair of required doubles read from and written to the JSON keys lat and lng.
 */
@JsonClass(generateAdapter = true)
data class Southwest(
  @Json(name = "lat")
  val lat: Double,
  @Json(name = "lng")
  val lng: Double
)
