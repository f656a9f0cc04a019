package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two string timers, driving and shift, each defaulting to "0.0" when absent from JSON.
 */
@JsonClass(generateAdapter = true)
class SsbTimers(
  @Json(name = "driving")
  val driving: String = "0.0",
  @Json(name = "shift")
  val shift: String = "0.0"
)
