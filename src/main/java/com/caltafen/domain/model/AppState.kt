package com.caltafen.domain.model

import com.squareup.moshi.Json as o_2

/**
 * Plain class, so equality is by reference and there is no copy; every field is mutable.
 */
class AppState(
    @o_2(name = "status") var status: String? = "",
    @o_2(name = "updatedAt") var updatedAt: String? = "",
    @o_2(name = "logsGettingTime") var logsGettingTime: String? = "",
    @o_2(name = "bundleVersion") var bundleVersion: String? = "",
    @o_2(name = "lastLogs") var lastLogs: String? = ""
)
