/*
 * Moshi model for one day's log payload, with JSON keys renamed to camelCase properties. Only logs
 * is required; every other field may be absent or null. The limit fields default to 2400 * 21 =
 * 50400 and 3600 * 11 = 39600 when the key is missing.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi codegen builds the adapter at compile time. JSON without a
 * "logs" key fails to parse because that property is non-null and has no default.
 */
@JsonClass(generateAdapter = true)
data class DailyLogResponse(
    @Json(name = "address_from") val addressFrom: String? = null,
    @Json(name = "address_to") val addressTo: String? = null,
    @Json(name = "trailer") val trailer: String? = null,
    @Json(name = "document") var shippingDocument: String? = null,
    @Json(name = "logs") var logs: List<Log>,
    @Json(name = "cycles") val cycles: List<String>? = null,
    @Json(name = "ssbs") val ssbs: List<String>? = null,
    @Json(name = "shifts") val shifts: List<String>? = null,
    @Json(name = "codriver") val codriver: ActiveUser? = null,
    @Json(name = "violations") val violations: List<Violations>? = null,
    @Json(name = "warnings") val warnings: List<Violations>? = null,
    @Json(name = "driver_signature") val driver_signature:String? = null,
    @Json(name = "date") var date: String? = null,
    @Json(name = "timestamp") var timestamp: String? = null,
    @Json(name = "maxShift") var maxShift: Int? = 2400 * 21,
    @Json(name = "maxDriving") var maxDriving: Int? = 3600 * 11,
    @Json(name = "short_haul_active") var shortHaulActive: Boolean? = false,
)
