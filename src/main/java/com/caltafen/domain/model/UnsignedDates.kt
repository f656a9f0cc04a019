/*
 * Flags dates as signed or checked, and tests whether a list has any unsigned date.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class UnsignedDates(
    @Json(name = "date") var date: String,
    @Json(name = "signed") var signed: Boolean? = false,
    @Json(name = "checked") var checked: Boolean? = false,
):Serializable {
    fun copy(): UnsignedDates {
        return UnsignedDates(date, signed, checked)
    }
}

/**
 * True for a null or empty list; a null signed flag passes, and only an explicit false fails.
 */
fun List<UnsignedDates>?.certifySigned(): Boolean =
    this==null
            || this.filter { it.signed==false }.isEmpty()
