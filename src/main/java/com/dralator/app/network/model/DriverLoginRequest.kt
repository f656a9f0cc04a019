package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Driver Login Request
 * @property email  (nullable): Driver's email address.
 * @property password  (nullable): Driver's password.
 * @property deviceInfo (nullable): Driver's device information.
 * @property force (nullable): Force login flag.
 *
 */
@JsonClass(generateAdapter = true)
data class DriverLoginRequest(
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "password")
    var password: String? = null,
    @Json(name = "versionName")
    var versionName: String? = "1.0.1",
    @Json(name = "versionCode")
    var versionCode: Int? = 2,
    @Json(name = "device_info")
    var deviceInfo: DriverDeviceInfo? = null,
    @Json(name = "force")
    var force: Boolean? = false

) : java.io.Serializable
