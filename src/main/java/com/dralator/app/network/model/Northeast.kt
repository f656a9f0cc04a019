/*
 * Latitude and longitude pair with no defaults, so both must be supplied.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Northeast(

    @Json(name="lat")
    val lat: Double,

    @Json(name="lng")
    val lng: Double
)
