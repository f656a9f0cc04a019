/*
 * Bundles 32 values, including identifiers, string timestamps, coordinates, speeds, engine
 * counters, fuel readings and version strings, into one immutable data class with no logic of its
 * own.
 */
package com.caltafen.domain.model

/**
 * Every property is nullable and has no default, so a caller must pass all 32 arguments and use
 * null for any missing reading.
 */
data class ProtruxData(

    val eventId: Int?,
    val dataType: Int?,
    val eventTime: String?,
    val eventType: Int?,
    val gpsRotation: Int?,
    val gpsSpeed: Float?,
    val gpsTime: String?,
    val isLiveEvent: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val msgSubtype: Int?,
    val time: String?,
    val type: Int?,
    val vehicleType: Int?,
    val vin: String?,
    val wheelBasedSpeed: Int?,
    val rpm: Int?,
    val odometer: Double?,
    val highResolutionOdometer: Double?,
    val engineHour: Double?,
    val engineTotalOperation: Double?,
    val fuelLevel: Double?,
    val totalMilage: Int?,
    val vehicleSpeed: Int?,
    val fuelPressure: Int?,
    val fuelLevelLiter: Double?,
    val fuelLevelPercent: Double?,
    val fuelConsumption: Double?,
    val engineCoolantTemperature: Long?,
    val engineTotalFuelUsed: Double?,

    val bleVersion: String?,
    val mcuVersion: String?
)
