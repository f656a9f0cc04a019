/*
 * Holds one user record in the shape the server's JSON gives it, with nested company, settings,
 * remote config, status, tracking, time zone and vehicle objects; Moshi maps each snake_case or
 * camelCase key onto a property through its @Json name.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails when a key is missing for companyId, createdAt, firstName, id or
 * updatedAt, since they are non-null and have no default. Every other key may be absent, and the
 * property then keeps its default, for example "" for username or 0 for vehicleId, while an
 * explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "address")
    val address: String? = "",
    @Json(name = "app_version")
    val appVersion: String? = "",
    @Json(name = "codriverId")
    val codriverId: Int? = 0,
    @Json(name = "company")
    val company: Company?=null,
    @Json(name = "companyId") val companyId: Int,
    @Json(name = "config")
    val config: RemoteConfigs? = null,
    @Json(name = "settings")
    val settings: UserSettings? = null,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "device_version")
    val deviceVersion: String? = "",
    @Json(name = "eld_mode")
    val eldMode: Boolean? = null,
    @Json(name = "elog_mode")
    val elogMode: Boolean? = null,
    @Json(name = "email")
    val email: String ?= null,
    @Json(name = "emailVerified")
    val emailVerified: Boolean? = false,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "id") val id: Int,
    @Json(name = "is_active")
    val isActive: Boolean? = null,
    @Json(name = "license_number")
    val licenseNumber: String? = "",
    @Json(name = "license_state")
    val licenseState: String ?= null,
    @Json(name = "notes")
    val notes: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "second_name")
    val secondName: String? = null,
    @Json(name = "status") val status: Status? = null,
    @Json(name = "terminated") val terminated: String? = null,
    @Json(name = "tracking") val tracking: Tracking? = null,
    @Json(name = "tz") val tz: Tz? = null,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "username")
    val username: String? = "",
    @Json(name = "vehicleId") val vehicleId: Int? = 0,
    @Json(name = "vehicle") val vehicle: Vehicle? = null,
    @Json(name = "timestamp")
    val timestamp: String? = null,
    @Json(name = "driverId")
    val driverId: String? = null
)
