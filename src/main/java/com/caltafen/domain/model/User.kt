/*
 * Holds a driver profile that Moshi decodes with a generated adapter, mapping each JSON key onto a
 * property. Only firstName and companyId have no default, so a payload lacking either fails to
 * decode; the rest fall back to null, zero or an empty string.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "second_name") val secondName: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "license_number") val licenseNumber: String? = "",
    @Json(name = "license_state") val licenseState: String? = null,
    @Json(name = "config") val config: RemoteConfigs? = null,
    @Json(name = "settings") val settings: UserSettings? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "codriverId") val codriverId: Int? = 0,
    @Json(name = "vehicleId") val vehicleId: Int? = 0,
    @Json(name = "companyId") val companyId: Int,
    @Json(name = "vehicle") val vehicle: Vehicle? = null,
    @Json(name = "company") val company: Company? = null,
    @Json(name = "service") val service: AppService? = null,
    @Json(name = "timestamp") val timestamp: String? = null,
    @Json(name = "driverId") val driverId: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "bundle") val bundle: Bundle? = null
) {
    /**
     * With no second name the result keeps a trailing space, so firstName "Ana" gives "Ana ".
     */
    fun getDriverFullName(): String = firstName + " " + (secondName ?: "")
}
