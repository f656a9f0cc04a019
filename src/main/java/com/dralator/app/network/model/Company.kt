/*
 * Holds one company record read from JSON through a Moshi-generated adapter; the @Json names map
 * the snake_case keys is_active and terminal_address onto Kotlin properties.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties with defaults may be missing from JSON, while the five without defaults must be
 * present.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "ownerId")
    val ownerId: Int? = null,
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "tz")
    val tz: Tz? = null,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "usdot")
    val usdot: String,
    @Json(name = "is_active")
    val isActive: Boolean? = true,
    @Json(name = "address")
    val address: String? = "",
    @Json(name = "terminal_address")
    val terminal_address: String? = "",
    @Json(name = "host")
    val host: String? = "us"
)
