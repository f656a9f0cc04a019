/*
 * Describes a vehicle decoded from JSON, with its optional ELD and settings, and decides from the
 * make whether DPF regeneration applies.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "id") var id: Int?,
    @Json(name = "make") var make: String? = "",
    @Json(name = "model") var model: String? = "",
    @Json(name = "truck_number") var truckNumber: String? = "",
    @Json(name = "vin") var vin: String? = "",
    @Json(name = "eld") var eld: EldAddress? = null,
    @Json(name = "settings") var settings: VehicleSettings?
) {
    fun isFreightliner(): Boolean = make == "Freightliner"
    fun isVolvo(): Boolean = make == "Volvo"
    /**
     * Matching is exact and case-sensitive, so a make of "volvo" or null returns false.
     */
    fun supportDPFRegen(): Boolean = isFreightliner() || isVolvo()
}
