/*
 * Immutable place record combining coordinates with city and state names, all required.
 */
package com.dralator.app.network.model

data class LocationInfo(
    val lng: Double,
    val city: String,
    val state: String,
    val lat: Double
)
