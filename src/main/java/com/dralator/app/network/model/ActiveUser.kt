/*
 * Moshi model of one active user. firstName and id are required, while codriverId defaults to 0
 * and secondName to null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveUser(
    @Json(name = "codriverId")
    val codriverId: Int? = 0,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "second_name")
    val secondName: String? = null,
    @Json(name = "id")
    val id: Int
)
