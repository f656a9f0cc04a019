/*
 * Holds a driver's device model, versions and tokens as a mutable, serializable object.
 */
package com.dralator.app.network.model

class DriverDeviceInfo(
    var model: String,
    var android_version: String,
    var device_token: String,
    var fcm_token: String? = null,
    var app_version: String,
    var versionCode: Int) : java.io.Serializable
