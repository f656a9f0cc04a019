/*
 * Per-driver feature flags decoded by Moshi; each defaults to false when its key is absent, but an
 * explicit JSON null stays null, so callers must treat null as disabled.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserSettings(
    @Json(name = "enable_yard_move") var enableYardMove: Boolean? = false,
    @Json(name = "enable_personal_conveyance") var enablePersonalConveyance: Boolean? = false,
    @Json(name = "enable_ssb") var enabledSsb: Boolean? = false,
    @Json(name = "short_haul") var shortHaul: Boolean? = false,
    @Json(name = "adverse_driving_conditions") var adverseDrivingConditions: Boolean? = false,
    @Json(name = "enabled_dpf_regeneration") var enabledPdfRegeneration: Boolean? = false
)
