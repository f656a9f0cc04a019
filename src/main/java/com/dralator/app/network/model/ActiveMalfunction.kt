package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Result may be absent or null, and either way stays null.
 */
@JsonClass(generateAdapter = true)
data class ActiveMalfunction(
    @Json(name = "result")
    val result: List<Log>? = null
)
