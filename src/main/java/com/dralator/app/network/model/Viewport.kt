/*
 * Holds two non-null corners, read from and written to the JSON keys northeast and southwest.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Viewport(
    @Json(name = "northeast") val northeast: Northeast,
    @Json(name = "southwest") val southwest: Southwest
)
