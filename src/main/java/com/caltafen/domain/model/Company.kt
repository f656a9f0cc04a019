/*
 * Company record read and written by a Moshi-generated adapter, with JSON keys such as is_active
 * mapped onto properties.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, defaults apply: active is true, addresses are blank and host is "us". Only
 * name is non-null.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String,
    @Json(name = "tz") val tz: Tz? = null,
    @Json(name = "is_active") val isActive: Boolean? = true,
    @Json(name = "address") val address: String? = "",
    @Json(name = "terminal_address") val terminal_address: String? = "",
    @Json(name = "host") val host: String? = "us"
)
