/*
 * Carries a required VIN and an optional type that defaults to "eld".
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VinData(
    @Json(name = "vin")
    val vin: String,
    @Json(name = "vin_type")
    val vin_type: String? = "eld"
)
