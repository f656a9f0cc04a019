/*
 * A serializable latitude/longitude pair read from the lat and lng keys; both values are mutable
 * and default to -1.0 when absent.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Coordinates(

    @Json(name = "lat")
    var lat: Double? = -1.0,

    @Json(name = "lng")
    var lng: Double? = -1.0,

    ) : Serializable
