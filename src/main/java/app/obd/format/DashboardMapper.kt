package app.obd.format

import com.caltafen.domain.model.VirtualDashboardModel
import com.pt.sdk.DTCParam
import com.pt.sdk.VirtualDashboard

object DashboardMapper {
    @JvmStatic
    fun toDashboardModel(
        snapshot: VirtualDashboard.Snapshot,
        ecuId: Int?,
        ecuName: String?,
        deviceId: String?,
        dtcParam: DTCParam?,
        resultCode: Int?
    ): VirtualDashboardModel {
        // The transmission oil temperature and odometer arguments have no names, so they bind by
        // position and must stay in the slots the constructor declares for them. With a null
        // dtcParam every DTC field, including dtcCount, is null rather than zero.
        return VirtualDashboardModel(
            device = deviceId,
            bus = when (snapshot.bus.toInt()) {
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
            rpm = snapshot.engineRPM,
            // km/h to mph
            mph = (snapshot.engineSpeed * 0.621371f).toInt(),
            oilPressure = snapshot.oilPressure,
            oilTemperature = snapshot.oilTemperature,
            coolantTemperature = snapshot.coolantTemperature,
            intakeTemperature = snapshot.intakeTemperature,
            fuelTankTemperature = snapshot.fuelTankTemperature,
            interCoolerTemperature = snapshot.intercoolerTemperature,
            turbo1OilTemperature = snapshot.turboOilTemperature,
            snapshot.transmissionOilTemperature,
            dtc = snapshot.dtcNo,
            ambientTemperature = snapshot.ambientTemperature,
            snapshot.engineOdometer,
            engineLoadPercent = snapshot.engineLoad,
            oilLevelPercent1 = snapshot.oilLevelPercent,
            coolantLevelPercent = snapshot.coolantLevelPercent,
            fuelLevelPercent1 = snapshot.fuelLevelPercent,
            fuelLevelPercent2 = snapshot.fuelLevel2Percent,
            defLevelPercent = snapshot.defLevelPercent,
            engineFuelRate = snapshot.engineFuelRate,
            engineFuelEconomy = snapshot.engineFuelEconomy,
            ambientPressure = snapshot.ambientPressure,
            totalEngineHour = snapshot.totalEngineHours,
            totalEngineIdleTime = snapshot.totalEngineIdleTime,
            totalPtoTime = snapshot.totalPtoTime,
            totalEngineIdleFuel = snapshot.totalEngineIdleFuel,
            totalFuelUsed = snapshot.totalFuelUsed,
            ecuName = ecuName,
            ecuIdInt = ecuId,
            status = when (resultCode) {
                // A null or unrecognised result code yields "unhandle".
                0 -> "success"
                1 -> "failure"
                else -> "unhandle"
            },
            dtcCount = dtcParam?.codes?.size,
            dtcResponseVersion = dtcParam?.version,
            milOn = dtcParam?.mil,
            dtcBusType = dtcParam?.busType?.name,
            dtcCodes = dtcParam?.codes
        )
    }
}
