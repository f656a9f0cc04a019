/*
 * Describes a position relative to a city as a great-circle distance in miles plus one of eight
 * compass points. distanceName calls distance for the miles and shorts for the direction. The
 * direction angle is atan2 of the raw longitude and latitude differences, measured from the city
 * toward the position.
 */
package com.dralator.app.utils

import com.caltafen.domain.model.UsCitiesData
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object AddressHelper {
    /**
     * Builds text such as "12.34 mi NE of City, ST" from the given position. A null city
     * latitude or longitude counts as 0.0.
     */
    fun distanceName(data: UsCitiesData, lat: Double, lng: Double): String {
        return "${
            distance(
                lat,
                lng,
                data.latitude ?: 0.0,
                data.longitude ?: 0.0
            )
        } mi ${
            shorts(
                atan2(
                    lng - (data.longitude ?: 0.0),
                    lat - (data.latitude ?: 0.0)
                ) * 180 / PI
            )
        } of ${data.name}, ${data.state_code}"
    }

    private fun shorts(angleDeg: Double): String {
        val dirs = arrayListOf("NE", "E", "SE", "S", "SW", "W", "NW", "N")
        // Shifting by 22.5 degrees and wrapping negatives maps each 45-degree sector to index
        // 0..7. For example, 0 degrees gives 337.5/45, index 7 (N); 90 gives 67.5/45, index 1 (E);
        // -90 gives 247.5/45, index 5 (W).
        val index = ((angleDeg - 22.5).let { if (it < 0) it + 360 else it } / 45).toInt()
        return dirs[index]
    }

    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): String {
        val R = 6371e3
        val phi1 = lat1 * PI / 180
        val phi2 = lat2 * PI / 180
        val deltaPhi = (lat2 - lat1) * PI / 180
        val deltaLambda = (lon2 - lon1) * PI / 180
        // Haversine formula. c is the central angle in radians; it is multiplied by the 6371e3
        // metre Earth radius, then divided by 1609.34 metres per mile.
        val a = sin(deltaPhi / 2) * sin(deltaPhi / 2) +
                cos(phi1) * cos(phi2) * sin(deltaLambda / 2) * sin(
            deltaLambda / 2
        )
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val metr = R * c
        val imperial = metr / 1609.34
        return "%.2f".format(imperial)
    }
}
