package eld.util

import com.caltafen.domain.extensions.displayTime
import com.caltafen.domain.model.Log
import org.joda.time.DateTime

/** The day's document header: the date, time and place of the day's last log ("" without logs). */
fun dateTextOf(logs: List<Log>): String = logs.lastOrNull()?.let { DateTime.parse(it.startDate).toString("MM/dd/yyyy") } ?: ""

fun timeTextOf(logs: List<Log>): String = logs.lastOrNull()?.startDate?.displayTime() ?: ""

fun locationTextOf(logs: List<Log>): String = logs.lastOrNull()?.address ?: ""
