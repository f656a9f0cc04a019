/*
 * Bundles device model, OS and app versions, push tokens and a tablet flag as a mutable,
 * Java-serializable value; only fcm_token may be null.
 */
package com.caltafen.domain.model

import java.io.Serializable

data class DriverDeviceInfo (
    var model: String,
    var android_version: String,
    var device_token: String,
    var fcm_token: String? = null,
    var firebaseFcmToken: String,
    var app_version: String,
    var versionCode: Int,
    var isTablet: Boolean
): Serializable
