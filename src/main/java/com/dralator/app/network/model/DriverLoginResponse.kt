/*
 * Models the JSON object returned for a driver login: session fields, the user, an error object
 * and two flags, all of them nullable.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each default applies only when its key is absent from the JSON, so an explicit null in the input
 * stays null.
 */
@JsonClass(generateAdapter = true)
data class DriverLoginResponse(
    @Json(name = "created")
    val created: String? = "",
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "ttl")
    val ttl: Int? = null,
    @Json(name = "user")
    val user: User? = null,
    @Json(name = "userId")
    val userId: Int? = 0,
    @Json(name = "error")
    val error: Error? = null,
    @Json(name = "update_required")
    val update_required: Boolean? = false,
    @Json(name = "warning")
    val warning: Boolean? = false
)
