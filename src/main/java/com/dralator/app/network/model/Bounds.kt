/*
 * Pairs a required northeast corner with a required southwest corner; Moshi generates the JSON
 * adapter.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bounds(
  @Json(name = "northeast")
  val northeast: Northeast,
  @Json(name = "southwest")
  val southwest: Southwest
)
