/*
 * Keeps the latest iosix ELD records in a process-wide singleton whose five fields callers
 * overwrite. getModel builds a fresh IosixTruckInfoModel and copies in only the records whose
 * category the preferences do not disable.
 */
package com.caltafen.domain.model

import com.caltafen.domain.repository.IPreference
import com.iosix.eldblelib.EldDriverBehaviorRecord
import com.iosix.eldblelib.EldEmissionsRecord
import com.iosix.eldblelib.EldEngineRecord
import com.iosix.eldblelib.EldFuelRecord
import com.iosix.eldblelib.EldTransmissionRecord

object IosixTruckInfo {
	var emissionRecord: EldEmissionsRecord? = null
	var engineRecord: EldEngineRecord? = null
	var transmissionParametersRecord: EldTransmissionRecord? = null
	var driverBehaviorRecord: EldDriverBehaviorRecord? = null
	var fuelRecord: EldFuelRecord? = null

	/**
	 * Each disabled category leaves its model field null, even when a record is stored here. The
	 * model holds the same record references, not copies.
	 */
	fun getModel(preferences: IPreference): IosixTruckInfoModel {
		val model = IosixTruckInfoModel()
		if (!preferences.loadDisabledEmission())
			model.emissionRecord = emissionRecord
		if (!preferences.loadDisabledEngineParam())
			model.engineRecord = engineRecord
		if (!preferences.loadDisabledTransmissionParam())
			model.transmissionParametersRecord = transmissionParametersRecord
		if (!preferences.loadDisabledDriverBehavior())
			model.driverBehaviorRecord = driverBehaviorRecord
		if (!preferences.loadDisabledFuel())
			model.fuelRecord = fuelRecord
		return model
	}
}
