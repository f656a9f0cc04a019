/*
 * Serializable value pairing a nullable truck number with a nullable integer.
 */
package com.caltafen.domain.model

import java.io.Serializable

data class DvirVehicle(
    val truck_number: String? = null,
    val int: Int? = null
) : Serializable {
}
