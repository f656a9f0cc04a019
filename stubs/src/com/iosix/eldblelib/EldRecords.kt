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
