/*
 * Turns vehicle diagnostic records into readable names and scaled values. Each ObdDataBean carries
 * a numeric dataId and its raw reading as text in data. getName maps the id to a label, and
 * getDataValue picks a formula for that id and returns the result as text, or null for an id it
 * does not list. Most EldData properties search dataFlowList for the first entry with one fixed
 * id, run it through getDataValue and parse the text into the type they expose, so an absent id
 * yields null. Nothing here holds state, and every property recomputes on each read.
 */
package com.caltafen.domain.extensions

import com.fennovel.ble.bean.BaseObdData
import com.fennovel.ble.bean.ObdDataBean

/**
 * Looks up a display label for a data id. An id not listed comes back as its decimal digits, so
 * 999 gives "999". ObdDataBean.getName lists the same ids and labels, so a new id must be added to
 * both to read the same everywhere. Ids 65262 and 1325 share the label Engine Coolant Temperature.
 */
fun Long.getName(): String {
    val name = when(this) {
        61444.toLong() -> "RPM"
        65265.toLong() -> "Wheel-Based Vehicle Speed"
        65226.toLong() -> "Malfunction Indicator Lamp"
        65260.toLong() -> "VIN"
        65248.toLong() -> "Odometer"
        57348.toLong() -> "Engine Torque Mode"
        61443.toLong() -> "Engine Percent Load At Current Speed"
        65270.toLong() -> "Engine Turbocharger Boost Pressure"
        65262.toLong() -> "Engine Coolant Temperature"
        65257.toLong() -> "Engine Total Fuel Used (Diesel)"
        65276.toLong() -> "Fuel level"
        57347.toLong() -> "Accelerator Pedal Position 1"
        65266.toLong() -> "Engine Throttle Valve 1 Position 1"
        61450.toLong() -> "Engine Intake Air Mass Flow Rate"
        65269.toLong() -> "Barometric Pressure"
        61169.toLong() -> "PTO Governor State"
        65217.toLong() -> "High Resolution Total Vehicle Distance"
        64952.toLong() -> "Time Since Engine Start"
        61174.toLong() -> "Intake Manifold Temperature"
        57346.toLong() -> "Actual Engine Percent Torque"
        65253.toLong() -> "Engine Total Hours of Operation"
        1328.toLong() -> "Voltage"
        295.toLong() -> "Engine hour"
        32769.toLong() -> "ACC OUT Status"
        61449.toLong() -> "Steering Wheel Angle"
        1356.toLong() -> "Yaw Rate"
        1357.toLong() -> "Lateral Acceleration"
        1358.toLong() -> "Longitudinal Acceleration"
        65199.toLong() -> "Total Fuel Used (Gaseous)"
        64695.toLong() -> "Hybrid Battery Pack Remaining Charge"
        1320.toLong() -> "Total Mileage"
        1324.toLong() -> "Fuel Consumption"
        1325.toLong() -> "Engine Coolant Temperature"
        1326.toLong() -> "Engine Inlet Air Temperature"
        1333.toLong() -> "Vehicle Speed"
        1334.toLong() -> "Engine Speed"
        1339.toLong() -> "Fuel Pressure (gauge)"
        1340.toLong() -> "Air Flow"
        1341.toLong() -> "Intake Manifold Absolute Pressure"
        1343.toLong() -> "Accelerator Pedal Position"
        1347.toLong() -> "Fuel Level"
        1348.toLong() -> "Fuel Level %"
        1350.toLong() -> "Accumulated Mileage"
        1352.toLong() -> "Absolute Throttle Position"
        276.toLong() -> "Calculated LOAD Value"
        1353.toLong() -> "Ambient Air Temperature"
        1354.toLong() -> "Ignition Timing Advance"
        1355.toLong() -> "Long Term Fuel Trim - Bank 1"
        1335.toLong() -> "Fuel Consumption (avg.)"
        1336.toLong() -> "Fuel Consumption (instant)"
        else -> this.toString()
    }

    return name
}
/**
 * Same lookup, keyed by this record's dataId and falling back to that id's decimal text.
 */
fun ObdDataBean.getName(): String {
    val name = when(this.dataId) {
        61444.toLong() -> "RPM"
        65265.toLong() -> "Wheel-Based Vehicle Speed"
        65226.toLong() -> "Malfunction Indicator Lamp"
        65260.toLong() -> "VIN"
        65248.toLong() -> "Odometer"
        57348.toLong() -> "Engine Torque Mode"
        61443.toLong() -> "Engine Percent Load At Current Speed"
        65270.toLong() -> "Engine Turbocharger Boost Pressure"
        65262.toLong() -> "Engine Coolant Temperature"
        65257.toLong() -> "Engine Total Fuel Used (Diesel)"
        65276.toLong() -> "Fuel level"
        57347.toLong() -> "Accelerator Pedal Position 1"
        65266.toLong() -> "Engine Throttle Valve 1 Position 1"
        61450.toLong() -> "Engine Intake Air Mass Flow Rate"
        65269.toLong() -> "Barometric Pressure"
        61169.toLong() -> "PTO Governor State"
        65217.toLong() -> "High Resolution Total Vehicle Distance"
        64952.toLong() -> "Time Since Engine Start"
        61174.toLong() -> "Intake Manifold Temperature"
        57346.toLong() -> "Actual Engine Percent Torque"
        65253.toLong() -> "Engine Total Hours of Operation"
        1328.toLong() -> "Voltage"
        295.toLong() -> "Engine hour"
        32769.toLong() -> "ACC OUT Status"
        61449.toLong() -> "Steering Wheel Angle"
        1356.toLong() -> "Yaw Rate"
        1357.toLong() -> "Lateral Acceleration"
        1358.toLong() -> "Longitudinal Acceleration"
        65199.toLong() -> "Total Fuel Used (Gaseous)"
        64695.toLong() -> "Hybrid Battery Pack Remaining Charge"
        1320.toLong() -> "Total Mileage"
        1324.toLong() -> "Fuel Consumption"
        1325.toLong() -> "Engine Coolant Temperature"
        1326.toLong() -> "Engine Inlet Air Temperature"
        1333.toLong() -> "Vehicle Speed"
        1334.toLong() -> "Engine Speed"
        1339.toLong() -> "Fuel Pressure (gauge)"
        1340.toLong() -> "Air Flow"
        1341.toLong() -> "Intake Manifold Absolute Pressure"
        1343.toLong() -> "Accelerator Pedal Position"
        1347.toLong() -> "Fuel Level"
        1348.toLong() -> "Fuel Level %"
        1350.toLong() -> "Accumulated Mileage"
        1352.toLong() -> "Absolute Throttle Position"
        276.toLong() -> "Calculated LOAD Value"
        1353.toLong() -> "Ambient Air Temperature"
        1354.toLong() -> "Ignition Timing Advance"
        1355.toLong() -> "Long Term Fuel Trim - Bank 1"
        1335.toLong() -> "Fuel Consumption (avg.)"
        1336.toLong() -> "Fuel Consumption (instant)"
        else -> this.dataId.toString()
    }

    return name
}   

/**
 * getDataValue returns id 61444 as Double text (raw × 0.125), so it is parsed as Double and then
 * truncated toward zero: raw 8001 gives "1000.125" and then 1000. Only the first matching entry in
 * dataFlowList counts, and later duplicates are ignored.
 */
val BaseObdData.EldData.rpm: Int?
    get() {
        return dataFlowList.filter { it.dataId == 61444.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()?.toInt()
    }

/**
 * Id 1333 is formatted as whole-number text after integer division by 10, so toIntOrNull succeeds:
 * raw 655 gives 65. Unparseable data becomes 0 inside getDataValue, so it yields 0 here, not null;
 * null means the id is absent.
 */
val BaseObdData.EldData.vehicleSpeed: Int?
    get() {
        return dataFlowList.filter { it.dataId == 1333.toLong() }.firstOrNull()?.getDataValue()?.toIntOrNull()
    }

/**
 * Id 65262 subtracts 40 in Long arithmetic, giving integer text such as raw 130 → "90", which is
 * why it parses as Long.
 */
val BaseObdData.EldData.engineCoolantTemperature: Long?
    get() {
        return dataFlowList.filter { it.dataId == 65262.toLong() }.firstOrNull()?.getDataValue()?.toLongOrNull()
    }

val BaseObdData.EldData.engineTotalOperation: Double?
    get() {
        return dataFlowList.filter { it.dataId == 65253.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()
    }

val BaseObdData.EldData.fuelConsumption: Double?
    get() {
        return dataFlowList.filter { it.dataId == 1335.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()
    }

/**
 * Id 1334 is passed through unscaled, so this is the raw text parsed as Int; text containing a
 * decimal point yields null.
 */
val BaseObdData.EldData.engineSpeedRpm: Int?
    get() {
        return dataFlowList.filter { it.dataId == 1334.toLong() }.firstOrNull()?.getDataValue()?.toIntOrNull()
    }

/**
 * Skips getDataValue. engineHour3600 divides in Double, while getDataValue's branch for id 295
 * divides by a Float and returns text. Raw 7200 gives 2.0.
 */
val BaseObdData.EldData.engineHour: Double?
    get() {
        return dataFlowList.filter { it.dataId == 295.toLong() }.firstOrNull()?.engineHour3600()
    }

/**
 * Id 65276 is raw × 0.4 as Double, so raw 250 gives 100.0.
 */
val BaseObdData.EldData.fuelLevel: Double?
    get() {
        return dataFlowList.filter { it.dataId == 65276.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()
    }

val BaseObdData.EldData.vin: String?
    get() {
        // Id 65260 is passed through, so this is the raw data text unchanged.
        return dataFlowList.filter { it.dataId == 65260.toLong() }.firstOrNull()?.getDataValue()
    }
/**
 * Id 65248 is raw × 0.125 as Double, the same scaling used for 61444.
 */
val BaseObdData.EldData.odometer: Double?
    get() {
        return dataFlowList.filter { it.dataId == 65248.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()

    }


val BaseObdData.EldData.eventName:String
    get() {
        // Maps eventType through toByte to one of five event labels. Any other value gives an
        // empty string rather than null.
        val eventName = when(eventType.toByte()) {
            0.toByte() -> "EV_PERIODIC"
            1.toByte() -> "EV_ENGINE_ON"
            2.toByte() -> "EV_ENGINE_OFF"
            3.toByte() -> "EV_TRIP_START"
            4.toByte() -> "EV_TRIP_END"
            else -> ""
        }
        return eventName
    }


/**
 * Id 65265 uses Long integer division by 256, so the fraction is dropped: raw 25700 gives 100.
 */
val BaseObdData.EldData.wheelBasedSpeed: Int?
    get() {
        return dataFlowList.filter { it.dataId == 65265.toLong() }.firstOrNull()?.getDataValue()?.toIntOrNull()
    }

/**
 * Chooses a conversion by dataId and returns it as text, or null for ids outside the list. Numeric
 * branches parse data with toLongOrNull or toIntOrNull and fall back to 0, so unparseable text
 * still produces a result such as "0.0" or "-40". Branches with a Double factor print Kotlin's
 * Double text, so 3 × 0.4 prints as 1.2000000000000002, while Int or Long arithmetic drops
 * fractions. Pass-through ids return data unchanged.
 */
fun ObdDataBean.getDataValue():String? {

    val unit = when(this.dataId) {
        61444.toLong() -> {
            // Raw × 0.125 in Double: raw 8000 gives "1000.0".
            val antiCode = data.toLongOrNull()

            "${(antiCode ?: 0L) * 0.125}"
        }
        // Long division by 256 truncates: raw 25700 gives "100".
        65265.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) / 256}"
        }
        65226.toLong() -> {
            data
        }
        65260.toLong() -> {
            data
        }
        65248.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 0.125}"
        }
        57348.toLong() -> {
            data
        }
        61443.toLong() -> {
            data
        }
        // The ×2 stays in Long arithmetic, so the text has no decimal point.
        65270.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 2}"
        }
        // Sets the value 40 below the raw one: raw 0 gives "-40", which is also what unparseable
        // data produces.
        65262.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) - 40}"
        }
        65257.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 0.5}"
        }
        65276.toLong() -> {
            //fuel level
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 0.4}"
        }
        57347.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 0.4}"
        }
        65266.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 0.4}"
        }
        61450.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 0.05}"
        }
        65269.toLong() -> {
            val antiCode = data.toLongOrNull()
            "${(antiCode ?: 0L) * 0.5}"
        }
        61169.toLong() -> {
            //pto state
            data
        }
        // Parsed as Int, so a raw value beyond Int range does not parse and is treated as 0,
        // giving "0.0". In range, raw 200 gives "1.0".
        65217.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${(antiCode ?: 0) * 0.005}"
        }
        64952.toLong() -> {
            data
        }
        61174.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${(antiCode ?: 0) - 40}"
        }
        // Raw 125 maps to "0", and smaller raw values go negative.
        57346.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${(antiCode ?: 0) - 125}"
        }
        65253.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${(antiCode ?: 0) * 0.05}"
        }
        1328.toLong() -> {
            data
        }
        // Dividing by 3600F yields a Float, so the text has Float precision: raw 5400 gives "1.5".
        // engineHour reads this id through engineHour3600 in Double instead.
        295.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${(antiCode ?: 0) / 3600F}"
        }
        32769.toLong() -> {
            data
        }
        61449.toLong() -> {
            // The division by 1024 is fractional and happens before the subtraction: raw 32768 gives
            // 32.0 - 31.374, about 0.626.
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 1024.0 - 31.374}"
        }
        1356.toLong() -> {
            // Fractional division by 8192 first, then the -3.92 offset.
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 8192.0 - 3.92}"
        }
        1357.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 2048.0 - 15.687}"
        }
        // Raw 125 gives 12.5 − 12.5 = "0.0".
        1358.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 10.0 - 12.5}"
        }
        65199.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) * 0.5}"
        }
        64695.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) * 0.0025}"
        }
        // Int division by 10 drops the last digit: raw 12345 gives "1234". totalMilage needs this
        // whole-number text to parse as Int.
        1320.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 10}"
        }
        1324.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 100}"
        }
        1325.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) - 40}"
        }
        1326.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) - 40}"
        }
        1333.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 10}"
        }
        1334.toLong() -> {
            data
        }
        1339.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 10}"
        }
        1340.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 10}"
        }
        1341.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 10}"
        }
        1343.toLong() -> {
            data
        }

        1347.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 100}"
        }
        1348.toLong() -> {
            data
        }
        1350.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 10}"
        }
        1352.toLong() -> {
            data
        }
        276.toLong() -> {
            data
        }
        1353.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) - 40}"
        }
        // The halving is integer division done before the offset, so odd raw values round down:
        // raw 101 gives 50 − 64 = "-14".
        1354.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 2 - 64}"
        }
        // Multiplication comes before the integer division, which keeps small raw values from
        // collapsing to 0: raw 64 gives 6400 / 128 = 50, minus 100 is "-50", and raw 128 gives
        // "0".
        1355.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ ((antiCode ?: 0) * 100 / 128) - 100 }"
        }
        // Integer division by 100, so raw 1234 gives "12". fuelConsumption then parses this as the
        // Double 12.0.
        1335.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 100 }"
        }
        1336.toLong() -> {
            val antiCode = data.toIntOrNull()
            "${ (antiCode ?: 0) / 100 }"
        }

        else -> null
    }

    return unit
}

/**
 * Unparseable data counts as 0, so the result is 0.0 and never null. The Double division keeps
 * fractions, so raw 5400 gives 1.5.
 */
fun ObdDataBean.engineHour3600(): Double {
    val antiCode = data.toIntOrNull()
    return (antiCode ?: 0).toDouble() / 3600
}

val BaseObdData.EldData.totalMilage: Int?
    get() {
        return dataFlowList.filter { it.dataId == 1320.toLong() }.firstOrNull()?.getDataValue()?.toIntOrNull()
    }

/**
 * Id 1339 uses integer division by 10, so raw 35 gives 3.
 */
val BaseObdData.EldData.fuelPressure: Int?
    get() {
        return dataFlowList.filter { it.dataId == 1339.toLong() }.firstOrNull()?.getDataValue()?.toIntOrNull()
    }


val BaseObdData.EldData.fuelLevelLiter: Double?
    get() {
        return dataFlowList.filter { it.dataId == 1347.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()
    }

val BaseObdData.EldData.engineTotalFuelUsed: Double?
    get() {
        return dataFlowList.filter { it.dataId == 65257.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()
    }

val BaseObdData.EldData.highResolutionOdometer: Double?
    get() {
        return dataFlowList.filter { it.dataId == 65217.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()
    }

/**
 * Id 1348 is passed through unscaled, so any decimal text in data is kept.
 */
val BaseObdData.EldData.fuelLevelPercent: Double?
    get() {
        return dataFlowList.filter { it.dataId == 1348.toLong() }.firstOrNull()?.getDataValue()?.toDoubleOrNull()
    }

val BaseObdData.EldData.voltage: String?
    get() {
        // Returns the raw text for id 1328 without parsing, so non-numeric text is passed on as it
        // is.
        return dataFlowList.filter { it.dataId == 1328.toLong() }.firstOrNull()?.getDataValue()
    }
