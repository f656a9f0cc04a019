/*
 * Holds a snapshot of device health: ELD and network state, permission and sensor flags, battery
 * level, clock and ELD version, each mapped to a snake_case JSON key.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's codegen builds this adapter at compile time. Every property is nullable and has a
 * default, so a key absent from the JSON takes its default of false, 0.0f or "", while an explicit
 * JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class DeviceStatus(
    @Json(name="eld_connection")
    val eld_connection: Boolean? = false,
    @Json(name="location")
    val location: Boolean? = false,
    @Json(name="location_enabled")
    val locationEnabled: Boolean? = false,
    @Json(name="bluetooth")
    val bluetooth: Boolean? = false,
    @Json(name="camera")
    val camera: Boolean? = false,
    @Json(name="storage")
    val storage: Boolean? = false,
    @Json(name="record_audio")
    val record_audio: Boolean? = false,
    @Json(name="draw_system")
    val draw_system: Boolean? = false,
    @Json(name="system_sound")
    val system_sound: Boolean? = false,
    @Json(name="battery_level")
    val battery_level: Float? = 0.0f,
    @Json(name="device_time")
    val device_time: String? = "",
    @Json(name="battery_optimization")
    val batteryOptimization: Boolean? = false,
    @Json(name="net_status")
    val net_status: String? = "",
    @Json(name="eld_working")
    val eld_working: Boolean? = false,
    @Json(name="gps_working")
    val gps_working: Boolean? = false,
    @Json(name="fused_working")
    val fused_working: Boolean? = false,
    @Json(name="is_wifi")
    val is_wifi: Boolean? = false,
    @Json(name="eld_version")
    val eld_version: String? = ""
)
