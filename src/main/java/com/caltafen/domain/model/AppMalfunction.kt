/*
 * Describes a malfunction or diagnostic record read by Moshi and turns it into a readable message.
 * The wording is chosen by the malfunction_diagnostic code. The date and time in that message both
 * come from start_date, converted through the datetime extension with the caller's IPreference and
 * then formatted by ddmmyyyyWithDot and hhss.
 */
package com.caltafen.domain.model

import com.squareup.moshi.JsonClass

import com.caltafen.domain.extensions.ddmmyyyyWithDot
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.hhss
import com.caltafen.domain.repository.IPreference

@JsonClass(generateAdapter = true)
data class AppMalfunction(
    val event_code: Int,
    val event_type: Int,
    val record_status: Int,
    val status: String? = null,
    val start_date: String,
    val end_date: String,
    val malfunction_diagnostic: String,
    val driverId: Int? = null,
    val vehicleId: Int? = null

) {

    /**
     * Letter codes P, E, T, L, R, S and O give malfunction sentences without status, and digit
     * codes 1 to 6 give diagnostic event sentences that quote status. Because status is
     * interpolated as-is, a null status prints as "null" inside the quotes. Matching is exact and
     * case-sensitive, so "t" or any unlisted code yields an empty string. For example, "T" gives
     * "“Timing compliance” malfunction was detected on <date> at <time>." start_date is converted
     * twice per message, once for the date and once for the time.
     */
    fun getErrorMessage(iPreference: IPreference) = when (malfunction_diagnostic) {
        "P" -> "“Power compliance” malfunction was detected on ${
            start_date.datetime(
                iPreference
            ).ddmmyyyyWithDot()
        } at ${start_date.datetime(iPreference).hhss()}."
        "E" -> "“Engine synchronization compliance”  malfunction was detected on ${start_date.datetime(iPreference).ddmmyyyyWithDot()} at ${start_date.datetime(iPreference).hhss()}."
        "T" -> "“Timing compliance” malfunction was detected on ${start_date.datetime(iPreference).ddmmyyyyWithDot()} at ${start_date.datetime(iPreference).hhss()}."
        "L" -> "“Positioning compliance” malfunction was detected on ${start_date.datetime(iPreference).ddmmyyyyWithDot()} at ${start_date.datetime(iPreference).hhss()}."
        "R" -> "“Data recording compliance” malfunction was detected on ${start_date.datetime(iPreference).ddmmyyyyWithDot()} at ${start_date.datetime(iPreference).hhss()}."
        "S" -> "“Data transfer compliance” malfunction was detected on ${start_date.datetime(iPreference).ddmmyyyyWithDot()} at ${start_date.datetime(iPreference).hhss()}."
        "O" -> "“Other” ELD detected malfunction was detected on ${start_date.datetime(iPreference).ddmmyyyyWithDot()} at ${start_date.datetime(iPreference).hhss()}."
        "1" -> "“Power data diagnostic” event was recorded on ${start_date.datetime(iPreference).ddmmyyyyWithDot()} at ${start_date.datetime(iPreference).hhss()} with the “$status” error."
        "2" -> "“Engine synchronization data diagnostic” event was recorded on ${
            start_date.datetime(
                iPreference
            ).ddmmyyyyWithDot()
        } at ${start_date.datetime(iPreference).hhss()} with the “$status” error."
        "3" -> "“Missing required data elements data diagnostic” event was recorded on ${
            start_date.datetime(
                iPreference
            ).ddmmyyyyWithDot()
        } at ${start_date.datetime(iPreference).hhss()} with the “$status” error."
        "4" -> "“Data transfer data diagnostic” event was recorded on ${
            start_date.datetime(
                iPreference
            ).ddmmyyyyWithDot()
        } at ${start_date.datetime(iPreference).hhss()} with the “$status” error."
        "5" -> "“Unidentified driving records data diagnostic” event was recorded on ${
            start_date.datetime(
                iPreference
            ).ddmmyyyyWithDot()
        } at ${start_date.datetime(iPreference).hhss()} with the “$status” error."
        "6" -> "“Other” ELD identified diagnostic event was recorded on ${
            start_date.datetime(
                iPreference
            ).ddmmyyyyWithDot()
        } at ${start_date.datetime(iPreference).hhss()} with the “$status” error."
        else -> ""
    }
}
