/*
 * Holds one snapshot of vehicle telemetry, such as temperatures, fluid levels, engine counters,
 * speeds and trouble-code details, as a Moshi-mapped value with no behavior of its own; every
 * reading is nullable, so a snapshot may carry any subset of them.
 */
package com.caltafen.domain.model

import com.squareup.moshi.Json

/**
 * Every property has a default, so the no-argument constructor works and absent keys keep their
 * defaults: date starts as an empty string, vehicleId as 0, the rest as null. Only bus is
 * read-only; the others can be reassigned after construction. Similar readings, such as engineRPM,
 * engineSpeed and engineSpeedRpm, are separate fields that nothing here keeps in step.
 */
data class VirtualDashboardModel(
    @Json(name = "date")
    var date:String? ="",
    val bus:String?=null,
    var gear:Int?=null,
    var seatBelt:Int?=null,
    var engineRPM:Int?=null,
    var engineSpeed:Int?=null,
    var oilPressure:Long?=null,
    var oilTemperature:Long?=null,
    var coolantTemperature:Long?=null,
    var intakeTemperature:Long?=null,
    var fuelTankTemperature:Long?=null,
    var intercoolerTemperature:Long?=null,
    var turboOilTemperature:Long?=null,
    var transmissionOilTemperature:Long?=null,
    var dtcNo:Long?=null,
    var ambientTemperature:Double?=null,
    var engineOdometer:Double?=null,
    var engineLoad:Long?=null,
    var oilLevelPercent:Double?=null,
    var coolantLevelPercent:Double?=null,
    var fuelLevelPercent:Double?=null,
    var fuelLevel2Percent:Double?=null,
    var defLevelPercent:Double?=null,
    var engineFuelRate:Double?=null,
    var engineFuelEconomy:Double?=null,
    var ambientPressure: Double?=null,
    var totalEngineHours:Double?=null,
    var totalEngineIdleTime:Double?=null,
    var totalPtoTime:Double?=null,
    var totalEngineIdleFuel:Double?=null,
    var totalFuelUsed:Double?=null,

    var VIN: String? = null,
    var vehicleId: Int? = 0,
    var dtcStatus:String?=null,
    var dtcCount:Int?=null,
    var dtcVersion: Int?=null,
    var dtcMil: Boolean?=null,
    var dtcBus: String? = null,
    var dtcError: List<String>?=null,
    var totalMilage:Int?=null,
    var voltage:String?=null,
    var wheelBasedSpeed:Int?=null,
    var vehicleSpeed:Int?=null,

    var engineSpeedRpm:Int?=null,
    var fuelPressure:Int?=null,
    var fuelLevel:Double?=null,
    var fuelLevelLiter:Double?=null,
    var fuelConsumption:Double?=null,

    var engineTotalFuelUsed:Double?=null
)
