package com.caltafen.domain.model

import com.squareup.moshi.Json as o_2
import com.squareup.moshi.JsonClass as r_2

/**
 * Flags default to false but stay nullable, so compare with true to treat null as off.
 */
@r_2(generateAdapter = true)
class UserSettings(
    @o_2(name = "enable_yard_move") var enableYardMove: Boolean? = false,
    @o_2(name = "enable_personal_conveyance") var enablePersonalConveyance: Boolean? = false,
    @o_2(name = "enable_ssb") var enabledSsb: Boolean? = false,
    @o_2(name = "short_haul") var shortHaul: Boolean? = false,
    @o_2(name = "adverse_driving_conditions") var adverseDrivingConditions: Boolean? = false,
    @o_2(name = "enabled_dpf_regeneration") var enabledPdfRegeneration: Boolean? = false
)
