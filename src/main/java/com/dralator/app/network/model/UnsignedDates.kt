/*
 * A date string with a checked flag that defaults to false, serialized to JSON and passed as a
 * Parcelable.
 */
package com.dralator.app.network.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class UnsignedDates(
        @Json(name = "date") var date: String,
        @Json(name = "checked") var checked: Boolean? = false,
) : Parcelable
