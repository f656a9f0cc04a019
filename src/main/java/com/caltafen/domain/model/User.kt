package com.caltafen.domain.model

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

/**
 * Only firstName and companyId have no defaults. licenseNumber defaults to "", and codriverId and
 * vehicleId default to 0 rather than null.
 */
@r_2(generateAdapter = true)
data class User(
    @o_2(name = "first_name") val firstName: String,
    @o_2(name = "second_name") val secondName: String? = null,
    @o_2(name = "phone") val phone: String? = null,
    @o_2(name = "license_number") val licenseNumber: String? = "",
    @o_2(name = "license_state") val licenseState: String? = null,
    @o_2(name = "config") val config: RemoteConfigs? = null,
    @o_2(name = "settings") val settings: UserSettings? = null,
    @o_2(name = "email") val email: String? = null,
    @o_2(name = "codriverId") val codriverId: Int? = 0,
    @o_2(name = "vehicleId") val vehicleId: Int? = 0,
    @o_2(name = "companyId") val companyId: Int,
    @o_2(name = "vehicle") val vehicle: Vehicle? = null,
    @o_2(name = "company") val company: Company? = null,
    @o_2(name = "service") val service: AppService? = null,
    @o_2(name = "timestamp") val timestamp: String? = null,
    @o_2(name = "driverId") val driverId: String? = null,
    @o_2(name = "uid") val uid: String? = null,
    @o_2(name = "bundle") val bundle: Bundle? = null
) {
    /**
     * With no second name the space stays, so "Ann" becomes "Ann " with a trailing space.
     */
    fun getDriverFullName(): String = firstName + " " + (secondName ?: "")
}
