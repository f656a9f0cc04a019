// Stand-in for the IOSiX ELD BLE library's records: plain holders of the values an IOSiX device reports.
package com.iosix.eldblelib

abstract class EldBroadcast

class EldDataRecord(
    val engineState: EldEngineStates,
    val vin: String,
    val rpm: Double,
    val speed: Double,
    val odometer: Double,
    val tripDistance: Double,
    val engineHours: Double,
    val tripHours: Double,
    val voltage: Double,
    val gpsDateTime: Long,
    val latitude: Double,
    val longitude: Double,
    val gpsSpeed: Int,
    val course: Int,
    val numSats: Int,
    val mslAlt: Int,
    val dop: Double,
    val sequence: Int,
    val firmwareVersion: String
) : EldBroadcast()

class EldEngineRecord : EldBroadcast()

class EldFuelRecord : EldBroadcast()

class EldTransmissionRecord : EldBroadcast()

class EldEmissionsRecord : EldBroadcast()

class EldDriverBehaviorRecord : EldBroadcast()

class EldAssistRecord : EldBroadcast()

class EldRawDiagnosticRecord : EldBroadcast()

/**
 * The vehicle the stand-in IOSiX ELD is plugged into (its engine bus and GPS), as the host sets it:
 * each data record reports these values (kilometres, km/h, hours). An empty VIN is a bus that
 * gives none.
 */
object EldVehicle {
    @JvmField var engineOn = true
    @JvmField var vin = ""
    @JvmField var rpm = 0.0
    @JvmField var speedKmh = 0.0
    @JvmField var odometerKm = 0.0
    @JvmField var engineHours = 0.0
    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0
    @JvmField var firmwareVersion = "1.0.0"

    fun record(sequence: Int) = EldDataRecord(
        if (engineOn) EldEngineStates.ENGINE_ON else EldEngineStates.ENGINE_OFF, vin, rpm, speedKmh, odometerKm, 0.0,
        engineHours, 0.0, 12.6, System.currentTimeMillis(), latitude, longitude, speedKmh.toInt(), 0, 8, 0, 1.0, sequence,
        firmwareVersion
    )
}
