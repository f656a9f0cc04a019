/*
 * Moshi-generated JSON model for a VIN; vin_type defaults to "eld" when absent.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VinData(
    @Json(name = "vin")
    val vin: String,
    @Json(name = "vin_type")
    val vin_type: String? = "eld"
)
