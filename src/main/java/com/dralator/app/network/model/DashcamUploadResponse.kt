/*
 * Holds a dashcam upload reply: record, company, driver and video IDs, a link, a status and date
 * strings. Every property is nullable, but none has a default.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashcamUploadResponse(
    @Json(name = "companyId") var companyId: Int?,
    @Json(name = "createdAt") var createdAt: String?,
    @Json(name = "date") var date: String?,
    @Json(name = "driverId") var driverId: Int?,
    @Json(name = "id") var id: Int?,
    @Json(name = "link") var link: String?,
    @Json(name = "status") var status: String?,
    @Json(name = "updatedAt") var updatedAt: String?,
    @Json(name = "videoId") var videoId: Int?
)
