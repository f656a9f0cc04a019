/*
 * A log event with millisecond start and optional end, whose status defaults to getStatus applied
 * to its event code and type.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json

import com.google.gson.annotations.SerializedName

data class LogEntry(
    val event_code: Int,
    val event_type: Int,
    val start_date: Long,
    var end_date: Long?,
    val note: String?,
    val status: String? = getStatus(event_code, event_type),
    val record_status: Int? = 1,
    val createdAt: String?,
    val updatedAt: String?,
    @Json(name = "document")
    @SerializedName("document") var shippingDocument: String? = null,
    @Json(name = "trailer") var trailer: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the id.
     */
    var id: Long? = null
}
