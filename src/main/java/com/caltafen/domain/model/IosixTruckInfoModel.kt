/*
 * Groups the five optional iosix ELD record types into one value, each independently nullable,
 * such as the snapshot IosixTruckInfo.getModel fills.
 */
package com.caltafen.domain.model

import com.iosix.eldblelib.EldDriverBehaviorRecord
import com.iosix.eldblelib.EldEmissionsRecord
import com.iosix.eldblelib.EldEngineRecord
import com.iosix.eldblelib.EldFuelRecord
import com.iosix.eldblelib.EldTransmissionRecord

data class IosixTruckInfoModel (
	var emissionRecord: EldEmissionsRecord? = null,
	var engineRecord: EldEngineRecord? = null,
	var transmissionParametersRecord: EldTransmissionRecord? = null,
	var driverBehaviorRecord: EldDriverBehaviorRecord? = null,
	var fuelRecord: EldFuelRecord? = null
)
