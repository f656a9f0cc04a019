package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional; remarks is sent under the JSON key "note".
 */
@JsonClass(generateAdapter = true)
class DailyLogRequest(
    @Json(name = "address_from") val addressFrom: String? = null,
    @Json(name = "address_to") val addressTo: String? = null,
    @Json(name = "note") val remarks: String? = null,
    @Json(name = "trailer") val trailer: String? = null,
    @Json(name = "document") val document: String? = null,
    @Json(name = "driver_signature") val driverSignature: String? = null,
) {
    /** The day's document and trailer under the names the co-driver switch gives them (the truck, [cmv], is not sent). */
    constructor(cmv: String?, trls: String?, carrierName: String?) : this(trailer = trls, document = carrierName)
}
