package com.dralator.app.eld

import com.dralator.app.network.model.Coordinates

/**
 * One reading from the ELD (IOSiX record or PT telemetry event) in the app's units: speed in mph,
 * odometer in miles, the event name and the time it was taken.
 */
data class EldBaseData(
    var speed: Float?,
    var coordinates: Coordinates?,
    var course: Float?,
    var odometer: Int?,
    var event: String?,
    var engineHours: Double?,
    var date: String?
)
