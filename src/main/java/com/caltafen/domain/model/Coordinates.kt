/*
 * Holds a nullable latitude/longitude pair, treats -1.0 or 0.0 in either field as unset, and can
 * round both to one decimal place.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.math.roundToInt

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "lat") var lat: Double? = -1.0,
    @Json(name = "lng") var lng: Double? = -1.0
) : Serializable {
    // Rounds to one decimal place
    private fun roundOffDecimal(number: Double): Double {
        // For example, 12.34 becomes 123.4, which rounds to 123 and gives 12.3.
        return (number * 10).roundToInt() / 10.0
    }

    fun empty(): Boolean {
        // A null coordinate does not count as empty here.
        return lat == -1.0 || lng == -1.0 || lat == 0.0 || lng == 0.0
    }

    fun toReduced(): Coordinates {
        // Throws if lat or lng is null.
        val latReduced = roundOffDecimal(lat!!)
        val lngReduced = roundOffDecimal(lng!!)
        return Coordinates(latReduced, lngReduced)
    }
}
