package com.caltafen.domain.model

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
data class Vehicle(
    @o_2(name = "id") var id: Int?,
    @o_2(name = "make") var make: String? = "",
    @o_2(name = "model") var model: String? = "",
    @o_2(name = "truck_number") var truckNumber: String? = "",
    @o_2(name = "vin") var vin: String? = "",
    @o_2(name = "eld") var eld: EldAddress? = null,
    @o_2(name = "settings") var settings: VehicleSettings?
) {
    fun isFreightliner(): Boolean = make == "Freightliner"
    fun isVolvo(): Boolean = make == "Volvo"
    /**
     * Makes match exactly and case-sensitively, so "volvo", "Volvo " or a null make means no DPF
     * regeneration support.
     */
    fun supportDPFRegen(): Boolean = isFreightliner() || isVolvo()
}
