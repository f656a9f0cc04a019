/*
 * Derives status and output data from a Log: its label from event type and code, a timer offset,
 * drive and duty checks, an in-place reduction, and conversion to LogData. Each helper reads
 * eventType and eventCode. reducedCoordinates mutates the Log, so calling it before toLogData
 * changes the eventCode and coordinates that end up in LogData.
 */
@file:JvmName("LogKt")

package com.caltafen.domain.model

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.usecase.GetAddressUseCase

import org.joda.time.DateTime

/**
 * Returns an empty string for any unlisted pair, e.g. type 4 with code 1, so label comparisons
 * elsewhere treat that log as matching nothing.
 */
fun Log.getLogStatus(): String {
	val eventType = this.eventType
	val eventCode = this.eventCode

	return when {
		eventType == 1 && eventCode == 1 -> LogParameterEnum.OFF_DUTY.label
		eventType == 1 && eventCode == 2 -> LogParameterEnum.SLEEPING.label
		eventType == 1 && eventCode == 3 -> LogParameterEnum.DRIVING.label
		eventType == 1 && eventCode == 4 -> LogParameterEnum.ON_DUTY.label
		eventType == 2 && (eventCode == 2 || eventCode == 1) -> LogParameterEnum.INTERMEDIATE_DRIVE.label
		eventType == 3 && eventCode == 1 -> LogParameterEnum.PERSONAL_CONVEYANCE.label
		eventType == 3 && eventCode == 2 -> LogParameterEnum.YARD_MODE.label
		eventType == 5 && eventCode == 1 -> LogParameterEnum.LOGIN_DUTY.label
		eventType == 5 && eventCode == 2 -> LogParameterEnum.LOG_OUT_DUTY.label
		eventType == 6 && (eventCode == 1 || eventCode == 2) -> LogParameterEnum.POWER_ON.label
		eventType == 6 && (eventCode == 3 || eventCode == 4) -> LogParameterEnum.POWER_OFF.label
		eventType == 7 && (eventCode == 1 || eventCode == 2) -> LogParameterEnum.MALFUNCTION.label
		(
				eventType == 7 && (
						eventCode == 3 ||
								eventCode == 4 ||
								eventCode == 10 ||
								eventCode == 11 ||
								eventCode == 20 ||
								eventCode == 21 ||
								eventCode == 30 ||
								eventCode == 31
								)
				) -> LogParameterEnum.DIAGNOSTIC.label
		else -> ""
	}
}

/**
 * Off duty (1,1) and sleeping (1,2) give 295 000 ms; every other pair, unknown ones included,
 * gives 55 000 ms.
 */
fun Log.getTimerApiAddTime(): Long {
	val eventType = this.eventType
	val eventCode = this.eventCode

	return if ((eventType == 1 && (eventCode == 1 || eventCode == 2))) {
		295_000L
	} else {
		55_000L
	}
}

/**
 * && binds tighter than ||, so this is true when the pair equals the type and code of any one of
 * the three enum entries.
 */
fun Log.isDriveStatus(): Boolean = eventType == LogParameterEnum.DRIVING.eventType &&
	eventCode == LogParameterEnum.DRIVING.eventCode ||
	eventType == LogParameterEnum.PERSONAL_CONVEYANCE.eventType &&
	eventCode == LogParameterEnum.PERSONAL_CONVEYANCE.eventCode ||
	eventType == LogParameterEnum.YARD_MODE.eventType &&
	eventCode == LogParameterEnum.YARD_MODE.eventCode


/**
 * getLogStatus runs again for each comparison until one matches; intermediate, power, login,
 * logout and type 7 labels give false.
 */
fun Log.isDutyStatus(): Boolean = getLogStatus() == LogParameterEnum.ON_DUTY.label ||
	getLogStatus() == LogParameterEnum.SLEEPING.label ||
	getLogStatus() == LogParameterEnum.OFF_DUTY.label ||
	getLogStatus() == LogParameterEnum.DRIVING.label ||
	getLogStatus() == LogParameterEnum.YARD_MODE.label ||
	getLogStatus() == LogParameterEnum.PERSONAL_CONVEYANCE.label


/**
 * Moves a pair to the last code of its label, e.g. power on (6,1) becomes (6,2) and power off
 * (6,3) becomes (6,4), so the label stays the same; a null coordinates value stays null.
 */
fun Log.reducedCoordinates() {
	when (getLogStatus()) {
		LogParameterEnum.POWER_ON.label,
		LogParameterEnum.INTERMEDIATE_DRIVE.label -> {
			eventCode = 2
		}

		LogParameterEnum.POWER_OFF.label -> {
			eventCode = 4
		}
	}
	coordinates = coordinates?.toReduced()

}

fun Log.toLogData(getAddressUseCase: GetAddressUseCase): LogData {
	// Missing coordinate sets become "0.0,0.0" in the strings below instead of null.
	val coordinates = coordinates ?: Coordinates(0.0, 0.0)
	val gpsCoordinates = gpsCoordinates ?: Coordinates(0.0, 0.0)
	val eldCoordinates = eldCoordinates ?: Coordinates(0.0, 0.0)
	val fusedCoordinates = fusedCoordinates ?: Coordinates(0.0, 0.0)

	// A stored non-blank address wins; otherwise the lookup gets the property's own coordinates,
	// possibly null, not the 0.0 fallback above.
	val address =
		if (address.isNullOrBlank().not()) address else getAddressUseCase.getOnlyAddress(this.coordinates?.lat, this.coordinates?.lng)

	return LogData(
		id = this@toLogData.id,
		address = address,
		coordinates = "${coordinates.lat},${coordinates.lng}",
		gpsCoordinates = "${gpsCoordinates.lat},${gpsCoordinates.lng}",
		eldCoordinates = "${eldCoordinates.lat},${eldCoordinates.lng}",
		fusedCoordinates = "${fusedCoordinates.lat},${fusedCoordinates.lng}",
		endDate = endDate,
		startDate = startDate,
		startDateMillis = DateTime.parse(this@toLogData.startDate).millis,
		status = getLogStatus(),
		creator = "Driver",
		odometr = odometr,
		engineHours = engineHours,
		document = shippingDocument,
		trailer = trailer,
		debug_info = debug_info,
		note = note,
		eventType = eventType,
		eventCode = eventCode,
		origin_status = origin_code,
		malfunction_diagnostic = malfunction_diagnostic,
		record_status = recordStatus,
		sequenceId = sequenceId,
	)
}

/**
 * The address lookup runs once for each log whose address is blank.
 */
fun List<Log>.toLogsData(getAddressUseCase: GetAddressUseCase): List<LogData> = this.map {
	it.toLogData(getAddressUseCase)
}
