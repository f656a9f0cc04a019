/*
 * Holds one snapshot of vehicle readings, read from JSON with Moshi, as a flat data class with no
 * logic beyond what Kotlin generates for data classes. Every field is nullable, so a reading may
 * be absent.
 */
package com.dralator.app.network.model

import com.squareup.moshi.Json

data class VirtualDashboardModel(
    @Json(name = "date")
    var date: String? = "",
    val bus: String?,
    var gear: Int? = null,
    var seatBelt: Int? = null,
    var engineRPM: Int? = null,
    var engineSpeed: Int? = null,
    var oilPressure: Long? = null,
    var oilTemperature: Long? = null,
    var coolantTemperature: Long? = null,
    var intakeTemperature: Long? = null,
    var fuelTankTemperature: Long? = null,
    var intercoolerTemperature: Long? = null,
    var turboOilTemperature: Long? = null,
    var transmissionOilTemperature: Long? = null,
    var dtcNo: Long? = null,
    var ambientTemperature: Double? = null,
    var engineOdometer: Double? = null,
    var engineLoad: Long? = null,
    var oilLevelPercent: Double? = null,
    var coolantLevelPercent: Double? = null,
    var fuelLevelPercent: Double? = null,
    var fuelLevel2Percent: Double? = null,
    var defLevelPercent: Double? = null,
    var engineFuelRate: Double? = null,
    var engineFuelEconomy: Double? = null,
    var ambientPressure: Double? = null,
    var totalEngineHours: Double? = null,
    var totalEngineIdleTime: Double? = null,
    var totalPtoTime: Double? = null,
    var totalEngineIdleFuel: Double? = null,
    var totalFuelUsed: Double? = null,
    var VIN: String? = null,
    val vehicleId: Int? = 0,
    var dtcStatus: String? = null,
    var dtcCount: Int? = null,
    var dtcVersion: Int? = null,
    var dtcMil: Boolean? = null,
    var dtcBus: String? = null,
    var dtcError: List<String>? = null,
)
