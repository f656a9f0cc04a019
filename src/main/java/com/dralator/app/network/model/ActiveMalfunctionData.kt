package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data defaults to null, so an empty object parses without error.
 */
@JsonClass(generateAdapter = true)
data class ActiveMalfunctionData(
    @Json(name = "data")
    val data: ActiveMalfunction? = null
)
