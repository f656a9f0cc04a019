/*
 * Wraps a single nullable flag read from the disable_sleep JSON key.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleSettings(@Json(name = "disable_sleep") val disableSleep: Boolean?)
