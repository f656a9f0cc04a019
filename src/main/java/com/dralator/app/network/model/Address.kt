/*
 * Holds the parts of an address, each under a JSON key of the same or snake_case name. A missing
 * key yields an empty string, while an explicit JSON null yields null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "building") val building: String? = "",
    @Json(name = "city") val city: String? = "",
    @Json(name = "country") val country: String? = "",
    @Json(name = "country_code") val countryCode: String? = "",
    @Json(name = "hamlet") val hamlet: String? = "",
    @Json(name = "neighbourhood") val neighbourhood: String? = "",
    @Json(name = "postcode") val postcode: String? = "",
    @Json(name = "road") val road: String? = "",
    @Json(name = "state") val state: String? = ""
)
