/*
 * Computes log durations in seconds, turns per-status totals into hours and minutes, and formats
 * dates with fixed patterns. Each per-status total keeps the logs with certain event type and code
 * pairs. It then sums their duration1 values and formats the sum with toHHmmBySecond. Conversions
 * to DateTime use the time zone saved in preferences, or the device default when none is saved.
 */
package com.dralator.app.extensions

import android.content.Context
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.getPreference
import com.dralator.app.network.model.Log
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Counts seconds from start to end, or to now while the log is open. abs makes a reversed pair
 * positive.
 */
fun Log.duration(): Int {
    return Math.abs(
        if (endDate.isNullOrEmpty()) {
            Seconds.secondsBetween(DateTime(startDate), DateTime.now()).seconds
        } else {
            Seconds.secondsBetween(DateTime(startDate), DateTime(endDate)).seconds
        }
    )
}

// Closed logs that began before today are counted from the start of the current day.
fun Log.duration1(context: Context): Int {
    // Midnight of the current day, as given by currentDateTime(context).
    val current = currentDateTime(context).withTime(0, 0, 0, 0)
    return  Math.abs(
        if (endDate.isNullOrEmpty()) {
            Seconds.secondsBetween(DateTime(startDate), DateTime.now()).seconds
        } else {
            if (DateTime(startDate).isBefore(current.millis)){
                // The clamp makes a closed log that ended before midnight count as 0. A log from
                // 22:00 the day before to 01:00 counts as 3600.
                Seconds.secondsBetween(DateTime(current), DateTime(endDate)).seconds.coerceAtLeast(0)
            }else{
                Seconds.secondsBetween(DateTime(startDate), DateTime(endDate)).seconds
            }

        }
    )
}

fun List<Log>.offDuration(context: Context): String {
    // Sums the pairs (1,1) and (3,1). The other totals each match their own pairs in the same way.
    return this.filter {
        (it.eventType == 1 && it.eventCode == 1) || (it.eventType == 3 && it.eventCode == 1)
    }.sumOf { it.duration1(context) }.toFloat().toHHmmBySecond()
}

fun List<Log>.sleepDuration(context: Context): String {
    return this.filter {
        (it.eventType == 1 && it.eventCode == 2)
    }.sumOf { it.duration1(context) }.toFloat().toHHmmBySecond()
}

fun List<Log>.drivingDuration(context: Context): String {
    return this.filter {
        (it.eventType == 1 && it.eventCode == 3)
    }.sumOf { it.duration1(context) }.toFloat().toHHmmBySecond()
}

fun List<Log>.onDuration(context: Context): String {
    return this.filter {
        (it.eventType == 1 && it.eventCode == 4) || (it.eventType == 3 && it.eventCode == 2)
    }.sumOf { it.duration1(context) }.toFloat().toHHmmBySecond()
}

/**
 * Gives the month abbreviation, the day, a dot and the year, in US English.
 */
fun String.displayTime(): String {
    val date = DateTime(this)
    return "${date.toString("MMM", Locale.US)} ${date.dayOfMonth}.${date.year}"
}

fun DateTime.ddmmyyyy(): String = DateTimeFormat.forPattern("dd-MM-yyyy").print(this)

@JvmName("ddmmyyyyOf")
fun ddmmyyyy(dateTime: DateTime) = dateTime.ddmmyyyy()

fun DateTime.ddmm(): String = DateTimeFormat.forPattern("dd/MM").print(this)

fun DateTime.mmdd(): String {
    val dtf = DateTimeFormat.forPattern("MM/dd")
    dtf.withLocale(Locale.US)

    return  dtf.print(this)
}

fun DateTime.hhss(): String = DateTimeFormat.forPattern("HH:mm").print(this)

/**
 * Uses a 12-hour clock with an AM/PM marker, where hhss uses a 24-hour clock.
 */
fun DateTime.hhmm(): String = DateTimeFormat.forPattern("hh:mm a").print(this)

fun Float.toHHmm(): String {
    val df = DecimalFormat("00")
    df.roundingMode = RoundingMode.DOWN

    df.roundingMode = RoundingMode.DOWN
    // Takes minutes. For 125, 125/60 ≈ 2.08 rounds DOWN to "02" and 125 % 60 = 5 gives "05", so
    // the result is "02:05".
    return "${df.format(this / 60)}:${df.format(this % 60)}"
}

fun Float.toHHmmBySecond(): String {
    val df = DecimalFormat("00")
    df.roundingMode = RoundingMode.DOWN

    df.roundingMode = RoundingMode.DOWN
    // Takes seconds. For 5400, 5400/3600 = 1.5 gives "01" and (5400/60) % 60 = 30 gives "30", so
    // the result is "01:30".
    return "${df.format(this / 3600)}:${df.format((this / 60) % 60)}"
}

/**
 * Parses an ISO date-time string into epoch milliseconds.
 */
fun String.long() = DateTime.parse(this).millis

fun String.long_() = long()

@JvmName("longOf")
fun long_(date: String) = date.long()

fun String.datetime(context: Context): DateTime {
    // An empty saved zone keeps the default zone. Otherwise withZone changes only the display zone
    // and keeps the same instant.
    if (context.getPreference().loadTimeZone().isEmpty()){
        return DateTime(this)
    }else{
        return DateTime(this).withZone(DateTimeZone.forID(context.getPreference().loadTimeZone()))
    }
}

@JvmName("datetimeOf")
fun datetime(date: String, context: Context) = date.datetime(context)

@JvmName("datetimeOfDateTime")
fun datetime(date: DateTime, context: Context) = date.datetime(context)

/**
 * Resolves to the top-level datetime(context), so it returns the current time and converts
 * nothing.
 */
@JvmName("contextDatetime")
fun Context.datetime() = datetime(this)

@JvmName("displayTimeOf")
fun displayTime(date: String) = date.displayTime()

@JvmName("displayTimeOfDateTime")
fun displayTime(date: DateTime) = date.displayTime()

@JvmName("hhssOf")
fun hhss(dateTime: DateTime) = dateTime.hhss()

@JvmName("toHHmmOf")
fun toHHmm(minutes: Float) = minutes.toHHmm()

fun DateTime.datetime(context: Context): DateTime {
    if (context.getPreference().loadTimeZone().isEmpty()){
        return DateTime(this)
    }else{
        return DateTime(this).withZone(DateTimeZone.forID(context.getPreference().loadTimeZone()))
    }
}

fun datetime(context: Context):DateTime{
    return currentDateTime(context)
}

fun DateTime.displayTime(): String {
    // Unlike the String version, this gives the month, the day and the full weekday name, with no
    // year.
    val dtfOut: DateTimeFormatter = DateTimeFormat.forPattern("EEEE").withLocale(Locale.US)
    return "${toString("MMM", Locale.US)} ${dayOfMonth} ${dtfOut.print(this)}"
}

/** The same for whole seconds (a log's duration). */
@JvmName("intToHHmmBySecond")
fun Int.toHHmmBySecond() = toFloat().toHHmmBySecond()
