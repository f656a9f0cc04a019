/*
 * Groups the optional emissions, engine, transmission, driver-behavior and fuel records from the
 * iosix ELD library into one truck snapshot.
 */
package com.dralator.app.eld

import com.iosix.eldblelib.EldDriverBehaviorRecord
import com.iosix.eldblelib.EldEmissionsRecord
import com.iosix.eldblelib.EldEngineRecord
import com.iosix.eldblelib.EldFuelRecord
import com.iosix.eldblelib.EldTransmissionRecord

/**
 * Every field starts null and stays mutable.
 */
data class IosixTruckInfoModel(
    var emissionRecord: EldEmissionsRecord? = null,
    var engineRecord: EldEngineRecord? = null,
    var transmissionParametersRecord: EldTransmissionRecord? = null,
    var driverBehaviorRecord: EldDriverBehaviorRecord? = null,
    var fuelRecord: EldFuelRecord? = null,
)
