/*
 * Key/value JSON pair that is read and written through a Moshi-generated adapter.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Violations(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null
) {
    /**
     * Builds the text from a template with surrounding newlines; the values are not quoted, and a
     * null field prints as null.
     */
    fun toJsonString(): String {
        return """
{key : $key, value : $value}
"""
    }
}
