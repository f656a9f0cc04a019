package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.UUID

/**
 * One duty-status or event record as the legacy API sends it; LogJsonAdapter reads and writes it
 * in this constructor order.
 */
@JsonClass(generateAdapter = true)
data class Log(
    @Json(name = "event_code") var eventCode: Int? = null,
    @Json(name = "event_type") var eventType: Int? = null,
    @Json(name = "record_status") var recordStatus: Int? = 1,
    @Json(name = "client_id") var clientId: String? = UUID.randomUUID().toString(),
    @Json(name = "address") var address: String? = "(N/A)",
    @Json(name = "coordinates") var coordinates: Coordinates? = null,
    @Json(name = "end_date") var endDate: String? = null,
    @Json(name = "id") var id: Int? = null,
    @Json(name = "start_date") var startDate: String,
    @Json(name = "status") var status: String? = null,
    @Json(name = "odometr") var odometr: Int? = -1,
    @Json(name = "engine_hours") var engineHours: Double? = -1.0,
    @Json(name = "creator") var creator: String? = null,
    @Json(name = "note") var note: String? = null,
    @Json(name = "malfunction_diagnostic") var malfunction_diagnostic: String? = null,
    @Json(name = "driver_signature") var driverSignature: String? = null,
    @Json(name = "origin_code") var origin_code: Int? = 2,
    @Json(name = "sequenceId") var sequenceId: Int? = 0,
    @Json(name = "debug_info") var debug_info: String? = "",
    @Json(name = "document") var shippingDocument: String? = null,
    @Json(name = "eld_address") var eldAddress: String? = null,
    @Json(name = "trailer") var trailer: String? = null,
    @Json(name = "is_live") var isLive: Boolean? = true,
    @Json(name = "gps_coordinates") var gpsCoordinates: Coordinates? = null,
    @Json(name = "fused_coordinates") var fusedCoordinates: Coordinates? = null,
    @Json(name = "eld_coordinates") var eldCoordinates: Coordinates? = null,
    @Json(name = "updatedAt") var updatedAt: String? = "",
    @Json(name = "refresh_date") var refreshDate: String? = ""
) : Serializable
