/*
 * Holds an optional key string and value string, each defaulting to null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Violations (
    @Json(name = "key")
    val key: String? = null,

    @Json(name = "value")
    val value: String? = null
)
