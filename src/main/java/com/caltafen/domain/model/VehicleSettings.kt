package com.caltafen.domain.model

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

/**
 * disableSleep has no default, so every caller must pass it, even if null.
 */
@r_2(generateAdapter = true)
data class VehicleSettings(@o_2(name = "disable_sleep") val disableSleep: Boolean?)
