package com.caltafen.domain.model

import D5.o_2
import D5.r_2

/**
 * disableSleep has no default, so every caller must pass it, even if null.
 */
@r_2(generateAdapter = true)
data class VehicleSettings(@o_2(name = "disable_sleep") val disableSleep: Boolean?)
