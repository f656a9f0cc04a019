/*
 * Holds a geocoding reply; Moshi maps plus_code, results and status onto three required
 * properties.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoCodeResponse(
    @Json(name = "plus_code")
    val plusCode: PlusCode,
    @Json(name = "results")
    val results: List<Result>,
    @Json(name = "status")
    val status: String
)
