/*
 * Gson-mapped nullable coordinate pair read from the lng and lat keys.
 */
package com.dralator.app.network.model

import com.google.gson.annotations.SerializedName

data class GsonTestPojo (
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("lat") val lat: Double? = null
)
