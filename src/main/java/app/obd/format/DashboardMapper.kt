/*
 * Converts one VirtualDashboard.Snapshot, together with the caller's ECU id and name, device id,
 * DTC parameters and result code, into a VirtualDashboardModel in a single static call. Most
 * snapshot fields are copied as they are. The bus code is turned into a text label, engine speed
 * is scaled, the result code becomes a status word, and the DTC fields are read null-safely from
 * dtcParam.
 */
package app.obd.format

import com.caltafen.domain.model.VirtualDashboardModel
import com.pt.sdk.DTCParam
import com.pt.sdk.VirtualDashboard

object DashboardMapper {
    /**
     * JvmStatic lets Java callers use DashboardMapper.toDashboardModel directly instead of going
     * through INSTANCE.
     */
    @JvmStatic
    fun toDashboardModel(
        snapshot: VirtualDashboard.Snapshot,
        ecuId: Int?,
        ecuName: String?,
        deviceId: String?,
        dtcParam: DTCParam?,
        resultCode: Int?
    ): VirtualDashboardModel {
        // transmissionOilTemperature and engineOdometer are passed by position, so they depend on
        // the model constructor's parameter order. engineSpeed is truncated toward zero after
        // scaling, so 100 becomes 62.1371 and then 62. Every dtc field is null when dtcParam is
        // null.
        return VirtualDashboardModel(
            date = deviceId,
            bus = when (snapshot.bus.toInt()) {
                // The labels follow bit flags: 1 is OBD-II, 2 is J1708 and 4 is J1939, and the
                // other codes are their sums. For example, 5 = 4 + 1 gives "J1939/OBD-II". Zero or
                // any code above 7 gives "-".
                1 -> "OBD-II"
                2 -> "J1708"
                3 -> "J1708/OBD-II"
                4 -> "J1939"
                5 -> "J1939/OBD-II"
                6 -> "J1939/J1708"
                7 -> "J1939/J1708/OBD-II"
                else -> "-"
            },
            gear = snapshot.gear,
            seatBelt = snapshot.seatBelt,
            engineRPM = snapshot.engineRPM,
            // km/h to mph
            engineSpeed = (snapshot.engineSpeed * 0.621371f).toInt(),
            oilPressure = snapshot.oilPressure,
            oilTemperature = snapshot.oilTemperature,
            coolantTemperature = snapshot.coolantTemperature,
            intakeTemperature = snapshot.intakeTemperature,
            fuelTankTemperature = snapshot.fuelTankTemperature,
            intercoolerTemperature = snapshot.intercoolerTemperature,
            turboOilTemperature = snapshot.turboOilTemperature,
            snapshot.transmissionOilTemperature,
            dtcNo = snapshot.dtcNo,
            ambientTemperature = snapshot.ambientTemperature,
            snapshot.engineOdometer,
            engineLoad = snapshot.engineLoad,
            oilLevelPercent = snapshot.oilLevelPercent,
            coolantLevelPercent = snapshot.coolantLevelPercent,
            fuelLevelPercent = snapshot.fuelLevelPercent,
            fuelLevel2Percent = snapshot.fuelLevel2Percent,
            defLevelPercent = snapshot.defLevelPercent,
            engineFuelRate = snapshot.engineFuelRate,
            engineFuelEconomy = snapshot.engineFuelEconomy,
            ambientPressure = snapshot.ambientPressure,
            totalEngineHours = snapshot.totalEngineHours,
            totalEngineIdleTime = snapshot.totalEngineIdleTime,
            totalPtoTime = snapshot.totalPtoTime,
            totalEngineIdleFuel = snapshot.totalEngineIdleFuel,
            totalFuelUsed = snapshot.totalFuelUsed,
            VIN = ecuName,
            vehicleId = ecuId,
            dtcStatus = when (resultCode) {
                // A null resultCode, or any value other than 0 or 1, gives "unhandle".
                0 -> "success"
                1 -> "failure"
                else -> "unhandle"
            },
            dtcCount = dtcParam?.codes?.size,
            dtcVersion = dtcParam?.version,
            dtcMil = dtcParam?.mil,
            dtcBus = dtcParam?.busType?.name,
            dtcError = dtcParam?.codes
        )
    }
}
