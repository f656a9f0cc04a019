/*
 * Converts LogEntry values into LogEntryActive and maps an event type and code pair to a status
 * label. The single and list converters copy fields across one by one. getStatus is also the
 * default for LogEntryActive.status when a caller builds one without a status.
 */
@file:JvmName("LogEntryKt")

package com.caltafen.domain.model

import com.caltafen.core.enums.LogParameterEnum

import org.joda.time.DateTime

/**
 * status is copied from the entry as it is, not recomputed through getStatus; createdAt and
 * updatedAt are read by Joda DateTime and stored as epoch milliseconds.
 */
fun LogEntry.toLogEntryActive(): LogEntryActive = LogEntryActive(
	event_code = event_code,
	event_type = event_type,
	start_date = start_date,
	end_date = end_date,
	note = note,
	status = status,
	record_status = record_status,
	shippingDocument = shippingDocument,
	trailer = trailer,
	createdAt = DateTime(createdAt).millis,
	updatedAt = DateTime(updatedAt).millis
)

/**
 * Keeps the input order and size; an empty list gives an empty list.
 */
fun List<LogEntry>.toLogEntryActive(): List<LogEntryActive> = map {
	it.toLogEntryActive()
}

/**
 * Several pairs share one label, e.g. type 7 with code 3, 4, 10, 11, 20, 21, 30 or 31 all give
 * DIAGNOSTIC; any unlisted pair, such as type 4 with code 1, returns an empty string.
 */
fun getStatus(eventCode: Int, eventType: Int): String {
	// Same table as Log.getLogStatus, so a new code added to one and not the other gives different
	// labels for the same event.
	return when {
		eventType == 1 && eventCode == 1 -> LogParameterEnum.OFF_DUTY.label
		eventType == 1 && eventCode == 2 -> LogParameterEnum.SLEEPING.label
		eventType == 1 && eventCode == 3 -> LogParameterEnum.DRIVING.label
		eventType == 1 && eventCode == 4 -> LogParameterEnum.ON_DUTY.label
		eventType == 2 && eventCode == 2 -> LogParameterEnum.INTERMEDIATE_DRIVE.label
		eventType == 2 && eventCode == 1 -> LogParameterEnum.INTERMEDIATE_DRIVE.label
		eventType == 3 && eventCode == 1 -> LogParameterEnum.PERSONAL_CONVEYANCE.label
		eventType == 3 && eventCode == 2 -> LogParameterEnum.YARD_MODE.label
		eventType == 5 && eventCode == 1 -> LogParameterEnum.LOGIN_DUTY.label
		eventType == 5 && eventCode == 2 -> LogParameterEnum.LOG_OUT_DUTY.label
		eventType == 6 && eventCode == 1 -> LogParameterEnum.POWER_ON.label
		eventType == 6 && eventCode == 2 -> LogParameterEnum.POWER_ON.label
		eventType == 6 && eventCode == 3 -> LogParameterEnum.POWER_OFF.label
		eventType == 6 && eventCode == 4 -> LogParameterEnum.POWER_OFF.label
		eventType == 7 && eventCode == 1 -> LogParameterEnum.MALFUNCTION.label
		eventType == 7 && eventCode == 2 -> LogParameterEnum.MALFUNCTION.label
		eventType == 7 && eventCode == 3 -> LogParameterEnum.DIAGNOSTIC.label
		eventType == 7 && eventCode == 4 -> LogParameterEnum.DIAGNOSTIC.label
		eventType == 7 && eventCode == 10 -> LogParameterEnum.DIAGNOSTIC.label
		eventType == 7 && eventCode == 11 -> LogParameterEnum.DIAGNOSTIC.label
		eventType == 7 && eventCode == 20 -> LogParameterEnum.DIAGNOSTIC.label
		eventType == 7 && eventCode == 21 -> LogParameterEnum.DIAGNOSTIC.label
		eventType == 7 && eventCode == 30 -> LogParameterEnum.DIAGNOSTIC.label
		eventType == 7 && eventCode == 31 -> LogParameterEnum.DIAGNOSTIC.label
		else -> ""
	}
}
