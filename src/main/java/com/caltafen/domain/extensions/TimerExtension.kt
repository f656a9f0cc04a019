/*
 * Joda-Time extensions that parse ISO date strings, shift times into the zone id stored in
 * IPreference, format DateTime values as fixed US-English labels and measure Log entries in
 * seconds. A Log with a null or empty endDate is treated as still open and is measured up to the
 * current time. The list aggregators keep logs whose eventType and eventCode match, sum each log's
 * duration1 seconds into a Float, and hand the total to toHHmmBySecond for an "HH:mm" string.
 */
package com.caltafen.domain.extensions

import android.content.Context
import android.net.ConnectivityManager

import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference


import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.abs

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Hours
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat

/**
 * DateTimeZone.forID throws IllegalArgumentException for an unrecognised zone id, and nothing here
 * catches it.
 */
fun String.datetime(timeZone: String): DateTime {
    return DateTime(this).withZone(DateTimeZone.forID(timeZone))
}

/**
 * Produces the "MMM d, yyyy" shape, with the month always abbreviated in English whatever the
 * device locale.
 */
fun String.displayTime() : String {
    val d = DateTime(this)
    return "${d.toString("MMM", Locale.US)} ${d.dayOfMonth}, ${d.year}"
}

/**
 * Returns absolute whole seconds, or 0 when startDate is empty. lastLog = true measures to now
 * even when endDate is set. For example, a start at 10:00 and an end at 10:30 give 1800.
 */
fun Log.duration(lastLog: Boolean = false) : Int{
    var duration = 0
    if (this.endDate.isNullOrEmpty() || lastLog){
        if (this.startDate.isNotEmpty()){
            duration = Seconds.secondsBetween(DateTime(this.startDate), DateTime.now()).seconds
        }
    }else{
        if (this.startDate.isNotEmpty()){
            duration = Seconds.secondsBetween(DateTime(this.startDate), DateTime(this.endDate!!)).seconds
        }
    }
    return abs(duration)
}

/**
 * An empty stored zone keeps the parsed instant in Joda's default zone instead of failing in
 * forID.
 */
fun String.datetime(iPreference: IPreference): DateTime {
    if (iPreference.loadTimeZone().isEmpty()) return DateTime(this)
    return DateTime(this).withZone(DateTimeZone.forID(iPreference.loadTimeZone()))
}

fun DateTime.datetime(iPreference: IPreference): DateTime {
    if (iPreference.loadTimeZone().isEmpty()) return DateTime(this)
    return DateTime(this).withZone(DateTimeZone.forID(iPreference.loadTimeZone()))
}

fun DateTime.displayTime() : String {
    val d = this
    val formatter = DateTimeFormat.forPattern("EEEE")
    val fmt = formatter.withLocale(Locale.US)
    return "${d.toString("MMM", Locale.US)} ${d.dayOfMonth}, ${fmt.print(d)}"
}

/**
 * Same measurement, but an open log runs to dateHelper.getDateTime() rather than the device clock,
 * and there is no lastLog override.
 */
fun Log.duration(dateHelper: DateHelper) : Int{
    var duration = 0
    if (this.endDate.isNullOrEmpty()){
        if (this.startDate.isNotEmpty()){
            duration = Seconds.secondsBetween(DateTime(this.startDate), dateHelper.getDateTime()).seconds
        }
    }else{
        if (this.startDate.isNotEmpty()){
            duration = Seconds.secondsBetween(DateTime(this.startDate), DateTime(this.endDate!!)).seconds
        }
    }
    return abs(duration)
}

fun IPreference.datetime(): DateTime {
    return currentDateTime()
}

/** The driver's time, as the date helper keeps it. */
fun currentDateTime(dateHelper: DateHelper): DateTime = dateHelper.getDateTime()

/**
 * An unknown or unusable stored zone id makes forID throw; the catch then falls back to now in the
 * default zone.
 */
fun IPreference.currentDateTime(): DateTime {
    return try {
        return  DateTime.now().withZone(DateTimeZone.forID(this.loadTimeZone()))
    } catch (e: java.lang.Exception) {
        DateTime.now()
    }
}

/**
 * Current instant in UTC, independent of any stored preference.
 */
fun datetimeUTC(): DateTime {
    return DateTime.now().withZone(DateTimeZone.UTC)
}

fun DateTime.ddmm(): String {
    val formatter = DateTimeFormat.forPattern("dd/MM")
    return formatter.print(this)
}

fun DateTime.ddmmyyyy(): String {
    val formatter = DateTimeFormat.forPattern("dd-MM-yyyy")
    return formatter.print(this)
}

fun DateTime.ddmmyyyyWithDot(): String {
    val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
    return formatter.print(this)
}

fun DateTime.displayDayMonthYear() : String {
    return "${this.dayOfMonth} ${this.toString("MMM", Locale.US)}, ${this.year}"
}

fun DateTime.displayDaysName() : String {
    val formatter = DateTimeFormat.forPattern("EEEE").withLocale(Locale.US)
    return formatter.print(this)
}

/**
 * Shape "EEE, MMM d", for example a short weekday, then the short month and the day.
 */
fun DateTime.displayTimeCertify() : String {
    val d = this
    val formatter = DateTimeFormat.forPattern("EEE").withLocale(Locale.US)
    return "${formatter.print(this)}, ${d.toString("MMM", Locale.US)} ${d.dayOfMonth}"
}

/**
 * Shape "MMM d, EEEE, yyyy": full weekday placed between the day and the year.
 */
fun DateTime.displayTimeDvir() : String {
    val d = this
    val formatter = DateTimeFormat.forPattern("EEEE")
    val fmt = formatter.withLocale(Locale.US)
    return "${d.toString("MMM", Locale.US)} ${d.dayOfMonth}, ${fmt.print(d)}, ${d.year}"
}

fun DateTime.displayTimeOnly3Letter() : String {
    val d = this
    val formatter = DateTimeFormat.forPattern("EEEE")
    val fmt = formatter.withLocale(Locale.US)
    // Cuts the full English weekday to its first three letters, so "Monday" becomes "Mon".
    return "${d.toString("MMM", Locale.US)} ${d.dayOfMonth}, ${fmt.print(this).substring(0, 3)}"
}

/**
 * Keeps logs with eventType 1 and eventCode 3. For example, logs of 3600 and 1800 seconds sum to
 * 5400f, which prints as "01:30".
 */
fun List<Log>.drivingDuration(iPreference: IPreference): String {
    var duration = 0.0f
    val logs = arrayListOf<Log>()

    this.forEach {
        if (it.eventType != null && it.eventType == 1) {
            if (it.eventCode != null && it.eventCode == 3) {
                logs.add(it)
            }
        }
    }

    logs.forEach {
        duration = duration + it.duration1(iPreference)
    }

    return duration.toFloat().toHHmmBySecond()
}

fun Log.duration1(iPreference: IPreference): Int {
    // Midnight of today in the preferred zone; closed logs are clipped to this boundary.
    val start = iPreference.currentDateTime().withTime(0, 0, 0, 0)
    val duration: Int
    if (this.endDate.isNullOrEmpty()) {
        duration = Seconds.secondsBetween(DateTime(this.startDate), DateTime.now()).seconds
    } else {
        // Closed logs that started before today are counted from midnight.
        duration =  if (DateTime(this.startDate).isBefore(start.millis))
            // Floored at 0, so a closed log that ended before today's midnight adds nothing. A log
            // from 22:00 yesterday to 02:00 today counts 7200 seconds.
            Seconds.secondsBetween(DateTime(start), DateTime(this.endDate!!)).seconds.coerceAtLeast(0)
        else Seconds.secondsBetween(DateTime(this.startDate), DateTime(this.endDate!!)).seconds
    }
    return abs(duration)
}

/**
 * Joda hoursBetween counts whole hours only, so 1 h 59 min yields 1.
 */
fun Log.durationHours() : Int{
    var duration = 0
    if (this.endDate.isNullOrEmpty()){
        if (this.startDate.isNotEmpty()){
            duration = Hours.hoursBetween(DateTime(this.startDate), DateTime.now()).hours
        }
    }else{
        if (this.startDate.isNotEmpty()){
            duration = Hours.hoursBetween(DateTime(this.startDate), DateTime(this.endDate!!)).hours
        }
    }
    return abs(duration)
}

/**
 * 12-hour clock with an AM/PM marker; hhss below uses a 24-hour clock without a marker.
 */
fun DateTime.hhmm(): String {
    val formatter = DateTimeFormat.forPattern("hh:mm a")
    val fmt = formatter.withLocale(Locale.US)
    return fmt.print(this)
}
fun DateTime.hhss(): String {
    val formatter = DateTimeFormat.forPattern("HH:mm")
    return formatter.print(this)
}

/**
 * True only when an active network exists and reports itself connected.
 */
fun Context.isOnline(): Boolean {
    val manager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = manager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

/**
 * Parses an ISO-8601 string into epoch milliseconds; a malformed string throws.
 */
fun String.long_(): Long {
    return DateTime.parse(this).millis
}

fun DateTime.mmdd(): String {
    val formatter = DateTimeFormat.forPattern("MM/dd")
    formatter.withLocale(Locale.US)
    return formatter.print(this)
}

/**
 * Keeps logs matching the pairs (eventType 1, eventCode 1) or (eventType 3, eventCode 1).
 */
fun List<Log>.offDuration(iPreference: IPreference): String {
    var duration = 0f
    val logs = arrayListOf<Log>()

    this.forEach {
        if ((it.eventType != null && it.eventType == 1 && it.eventCode != null && it.eventCode == 1) ||
            (it.eventType != null && it.eventType == 3 && it.eventCode != null && it.eventCode == 1)) {
            logs.add(it)
        }
    }

    logs.forEach {
        duration = duration + it.duration1(iPreference)
    }

    return duration.toFloat().toHHmmBySecond()
}

/**
 * Keeps logs matching the pairs (eventType 1, eventCode 4) or (eventType 3, eventCode 2).
 */
fun List<Log>.onDuration(iPreference: IPreference): String {
    var duration = 0f
    val logs = arrayListOf<Log>()

    this.forEach {
        if ((it.eventType != null && it.eventType == 1 && it.eventCode != null && it.eventCode == 4) ||
            (it.eventType != null && it.eventType == 3 && it.eventCode != null && it.eventCode == 2)) {
            logs.add(it)
        }
    }

    logs.forEach {
        duration = duration + it.duration1(iPreference)
    }

    return duration.toFloat().toHHmmBySecond()
}

/**
 * Keeps logs with eventType 1 and eventCode 2, using the same midnight clipping through duration1.
 */
fun List<Log>.sleepDuration(iPreference: IPreference): String {
    var duration = 0f
    val logs = arrayListOf<Log>()

    this.forEach {
        if (it.eventType != null && it.eventType == 1) {
            if (it.eventCode != null && it.eventCode == 2) {
                logs.add(it)
            }
        }
    }

    logs.forEach {
        duration = duration + it.duration1(iPreference)
    }

    return duration.toFloat().toHHmmBySecond()
}

/**
 * The receiver is in minutes, and RoundingMode.DOWN truncates rather than rounds. For example,
 * 135f gives 2.25 → "02" and 15 → "15", so the result is "02:15". Totals of 100 hours or more
 * print more than two hour digits.
 */
fun Float.toHHmm(): String {
    val df = DecimalFormat("00")
    df.roundingMode = RoundingMode.DOWN
    val hours = df.format(this / 60)
    val minutes = df.format(this % 60)
    return "$hours:$minutes"
}

/**
 * The receiver is in seconds. For example, 5400f gives 1.5 hours → "01" and 90 % 60 = 30 → "30",
 * so the result is "01:30".
 */
fun Float.toHHmmBySecond(): String {
    val df = DecimalFormat("00")
    df.roundingMode = RoundingMode.DOWN
    val hours = df.format(this / 3600)
    val minutes = df.format((this / 60) % 60)
    return "$hours:$minutes"
}
