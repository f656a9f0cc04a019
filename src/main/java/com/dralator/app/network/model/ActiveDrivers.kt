/*
 * Moshi model for the list of active users under the JSON key "drivers".
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActiveDrivers(
    @Json(name = "drivers")
    var drivers: List<ActiveUser>
)
