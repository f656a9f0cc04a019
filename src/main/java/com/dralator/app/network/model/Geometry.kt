/*
 * Describes a geocoded place's bounds, point, location type and viewport; every property defaults
 * to null, so any subset of keys decodes.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geometry(
    @Json(name = "bounds")
    val bounds: Bounds? = null,
    @Json(name = "location")
    val location: Location? = null,
    @Json(name = "location_type")
    val locationType: String? = null,
    @Json(name = "viewport")
    val viewport: Viewport? = null
)
