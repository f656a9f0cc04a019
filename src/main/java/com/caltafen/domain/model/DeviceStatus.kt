package com.caltafen.domain.model

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

/**
 * Every field is nullable with a default, so an omitted argument becomes false, 0.0f or an empty
 * string, while an explicit null still gets through. Readers must treat null and the default as
 * separate cases.
 */
@r_2(generateAdapter = true)
data class DeviceStatus(
    @o_2(name="eld_connection")
    val eld_connection: Boolean? = false,
    @o_2(name="location")
    val location: Boolean? = false,
    @o_2(name="location_enabled")
    val locationEnabled: Boolean? = false,
    @o_2(name="bluetooth")
    val bluetooth: Boolean? = false,
    @o_2(name="camera")
    val camera: Boolean? = false,
    @o_2(name="storage")
    val storage: Boolean? = false,
    @o_2(name="record_audio")
    val record_audio: Boolean? = false,
    @o_2(name="draw_system")
    val draw_system: Boolean? = false,
    @o_2(name="system_sound")
    val system_sound: Boolean? = false,
    @o_2(name="battery_level")
    val battery_level: Float? = 0.0f,
    @o_2(name="device_time")
    val device_time: String? = "",
    @o_2(name="battery_optimization")
    val batteryOptimization: Boolean? = false,
    @o_2(name="net_status")
    val net_status: String? = "",
    @o_2(name="eld_working")
    val eld_working: Boolean? = false,
    @o_2(name="gps_working")
    val gps_working: Boolean? = false,
    @o_2(name="fused_working")
    val fused_working: Boolean? = false,
    @o_2(name="is_wifi")
    val is_wifi: Boolean? = false,
    @o_2(name="eld_version")
    val eld_version: String? = ""
)
