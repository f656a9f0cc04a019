/*
 * Moshi model for an error body whose message, name and numeric status code are all required.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(

    @Json(name = "message")
    val message: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "statusCode")
    val statusCode: Int

)
