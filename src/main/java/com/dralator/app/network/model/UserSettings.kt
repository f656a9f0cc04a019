package com.dralator.app.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent from the JSON; an explicit null overrides them and
 * leaves the property null.
 */
@JsonClass(generateAdapter = true)
class UserSettings(
    // Yard move is allowed
    @Json(name = "enable_yard_move") var enableYardMove: Boolean? = true,
    // Personal conveyance is allowed
    @Json(name = "enable_personal_conveyance") var enablePersonalConveyance: Boolean? = true,
    // SSB is enabled
    @Json(name = "enable_ssb") var enabledSsb: Boolean? = false,
    // Short haul is enabled
    @Json(name = "short_haul") var shortHaul: Boolean? = false,
    // Adverse driving conditions is used
    @Json(name = "adverse_driving_conditions") var adverseDrivingConditions: Boolean? = false
) {
}
