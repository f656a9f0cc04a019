/*
 * Classifies logs by their status label, finds the latest such log, and turns malfunction or
 * diagnostic codes into readable text.
 */
package com.dralator.app.extensions

import com.caltafen.core.enums.LogParameterEnum
import com.dralator.app.network.model.Log

/**
 * True when status equals the label of any of these six statuses.
 */
fun Log.isDutyStatus(): Boolean {
    return status == LogParameterEnum.ON_DUTY.label
            || status == LogParameterEnum.SLEEPING.label
            || status == LogParameterEnum.OFF_DUTY.label
            || status == LogParameterEnum.DRIVING.label
            || status == LogParameterEnum.YARD_MODE.label
            || status == LogParameterEnum.PERSONAL_CONVEYANCE.label
}

/**
 * Searches from the end and throws NoSuchElementException when the list is empty or no log has a
 * duty status.
 */
fun List<Log>.lastDutyStatus(): Log {
    return last { it.isDutyStatus() }
}

/**
 * Digit codes name diagnostic events and letter codes name malfunctions; any other code gives an
 * empty string.
 */
fun String.malfunctionNames(): String = when (this) {
    "1" -> "Power data diagnostic event"
    "2" -> "Engine synchronization data diagnostic event"
    "3" -> "Missing required data elements data diagnostic event"
    "4" -> "Data transfer data diagnostic event"
    "5" -> "Unidentified driving records data diagnostic event"
    "6" -> "Other ELD identified diagnostic event"
    "E" -> "Engine synchronization compliance malfunction"
    "L" -> "Positioning compliance malfunction"
    "O" -> "Other ELD detected malfunction"
    "P" -> "Power compliance malfunction"
    "R" -> "Data recording compliance malfunction"
    "S" -> "Data transfer compliance malfunction"
    "T" -> "Timing compliance malfunction"
    else -> ""
}
