/*
 * Mutable app status record whose five nullable string fields all default to an empty string
 * rather than null.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json

/**
 * Moshi maps each field to the key named in its Json annotation.
 */
class AppState(
    @Json(name = "status") var status: String? = "",
    @Json(name = "updatedAt") var updatedAt: String? = "",
    @Json(name = "logsGettingTime") var logsGettingTime: String? = "",
    @Json(name = "bundleVersion") var bundleVersion: String? = "",
    @Json(name = "lastLogs") var lastLogs: String? = ""
)
