/*
 * Pairs a result string with a LocationInfo; it carries no JsonClass annotation.
 */
package com.dralator.app.network.model

data class GeocodeData(
    val result: String,
    val location: LocationInfo
)
