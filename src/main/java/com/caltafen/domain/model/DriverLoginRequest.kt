/*
 * Login request body read and written by a Moshi-generated adapter: credentials, app version,
 * device info and a force flag, each under the JSON key named in its annotation.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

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
) : Serializable
