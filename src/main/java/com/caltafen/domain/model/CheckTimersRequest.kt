/*
 * Holds timer values as strings defaulting to "0.0", together with a date, app state and ssb
 * timers. The break value carries both Gson and Moshi names, since its property name differs from
 * the "break" key.
 */
package com.caltafen.domain.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

class CheckTimersRequest(

    @SerializedName("break")
    @Json(name = "break")
    val timeBreak: String = "0.0",

    @Json(name = "driving")
    val driving: String = "0.0",

    @Json(name = "shift")
    val shift: String = "0.0",

    @Json(name = "cycle")
    val cycle: String = "0.0",

    @Json(name = "recap")
    val recap: String = "0.0",

    @Json(name = "timersDate")
    var timersDate: String? = "",

    @Json(name = "appState")
    var appState: AppState? = null,

    @Json(name = "ssb") var ssb: SsbTimers? = null
)
