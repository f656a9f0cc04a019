/*
 * Holds one vehicle position and telemetry sample for JSON through Moshi, pairing a reported
 * location with separate GPS, ELD and fused coordinates and speeds.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tracking(
    @Json(name = "address") val address: String? =null,
    @Json(name = "coordinates") val coordinates: Coordinates? =null,
    @Json(name = "date") var date: String? ="",
    @Json(name = "rotation") val rotation: Int? =0,
    @Json(name = "speed") val speed: Float? =0f,

    @Json(name = "gps_speed") val speedGps: Float? =0f,
    @Json(name = "eld_speed") val speedEld: Float? =0f,
    @Json(name = "delta_distance") val delta_distance: Int? =0,

    @Json(name = "engine_hours") var engineHours: Float?=-1f,
    @Json(name = "state") val state: String? ="",
    @Json(name = "vehicleId") val vehicleId: Int? =0,
    @Json(name = "odometr") val odometr: Float? = 0f,
    @Json(name = "source") val source: String? ="eld",
    @Json(name = "eld_connection") val eldConnection: Boolean? =false,
    @Json(name = "is_live") var isLive: Boolean? =true,
    @Json(name = "gps_coordinates") val gpsCoordinates: Coordinates? =null,
    @Json(name = "eld_coordinates") val eldCoordinates: Coordinates? =null,
    @Json(name = "fused_coordinates") val fusedCoordinates: Coordinates? =null,
    @Json(name = "vin_number") val vinNumber: String? ="",
    @Json(name = "companyId") val companyId: String,
    var force:Boolean? =false,
    var action:String? =null,
    var debug_info:String? =null,
)
