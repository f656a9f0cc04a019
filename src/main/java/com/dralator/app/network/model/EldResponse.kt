/*
 * Holds the EldLog entries mapped from the JSON key data; the list itself may be null.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json

class EldResponse(
    @Json(name = "data")
    val data: List<EldLog>? = null
)
