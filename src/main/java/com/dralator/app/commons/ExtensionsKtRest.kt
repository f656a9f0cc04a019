// Members of the ExtensionsKt facade that nothing calls and whose types, preferences and link
// constants exist nowhere in the tree; they stay out of the build.
package com.dralator.app.commons

import android.content.Context
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun String.zoneToAbbr(): String {
    return TimeZone.getTimeZone(DateTimeZone.forID(this).id)
        .getDisplayName(DaylightTime.isDaylightTime(Date()), TimeZone.SHORT)
}

val Context.geoCodeRequestNow: GeoCodeRequest
    get() = GeoCodeRequest(
        getPreference().loadLastLat(),
        getPreference().loadLastLng(),
        this@geoCodeRequestNow.currentDateTime().toString()
    )

val Context.webActivityLink: String
    get() = "${getPreference().loadBaseUrl()}$BER/$ACTIVE/$BERID/${getPreference().loadUserId()}/?$TOK=${getPreference().loadAuthToken()}"

val Context.webDviLink: String
    get() = "${getPreference().loadBaseUrl()}$BER/$DVI/$BERID/${getPreference().loadUserId()}/?$TOK=${getPreference().loadAuthToken()}"

/**
 * Only the -1 sentinel counts here, not 0; a null receiver gives false.
 */
fun RemoteCoordinates?.isEmpty(): Boolean = this?.lat == -1.0 || this?.lng == -1.0

fun DateTime.toPtRemote(): PtDateTime {
    // monthOfYear is 1-based and is passed through unchanged.
    return PtDateTime(
        year,
        monthOfYear,
        dayOfMonth,
        hourOfDay,
        minuteOfHour,
        secondOfMinute
    )
}
