/*
 * Holds the nullable update_required flag that the generated adapter reads from JSON.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRequired(
        @Json(name = "update_required") var updateRequired: Boolean?
)
