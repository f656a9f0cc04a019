/*
 * Road creation payload with status, type and coordinates, all nullable and null by default.
 */
package com.caltafen.domain.model

data class RoadCreateRequest(
    val status: String? = null,
    val type: String? = null,
    val coordinates:Coordinates? = null
)
