/*
 * Optional extras in which omitted fields take defaults. date defaults to the current time as a
 * string, computed when each instance is constructed.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Extra(


    @Json(name = "duration")
    val duration: Double? = null,
    @Json(name = "type")
    val type: Int? = 0,
    @Json(name = "command")
    val command: String? = "list",
    @Json(name = "videoId")
    val videoId: Int? = 0,
    @Json(name = "highVolume")
    val highVolume: Boolean? = false,
    @Json(name = "date")
    val date: String? = DateTime.now().toString(),

    )
