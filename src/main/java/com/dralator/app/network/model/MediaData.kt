/*
 * Holds an optional list of ChatData under the JSON key data, with a Moshi-generated adapter.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaData (
    @Json(name = "data")
	var data : List<ChatData>? = null
)
