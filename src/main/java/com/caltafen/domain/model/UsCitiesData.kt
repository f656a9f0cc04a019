/*
 * Holds a city's name, state code, coordinates and time zone, each optional.
 */
package com.caltafen.domain.model

class UsCitiesData (
    var id: Int = 0,
    val name: String? = "",
    val state_code: String? = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val time_zone: String? = "",
    )
