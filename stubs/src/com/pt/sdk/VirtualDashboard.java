// Stand-in for the Pacific Track SDK virtual dashboard: the engine parameters the tracker last reported.
package com.pt.sdk;

import java.util.HashMap;
import java.util.Map;

public class VirtualDashboard {

    public static class Parameter<T> {
        public final String name;
        public final T value;

        public Parameter(String name, T value) {
            this.name = name;
            this.value = value;
        }
    }

    /** The engine report carried by a dashboard event or configuration response. */
    public static class Param {
        public final String engReport;

        Param(String engReport) {
            this.engReport = engReport;
        }

        /** Null when the frame carries no engine data. */
        public static Param of(String engReport) {
            return engReport != null ? new Param(engReport) : null;
        }
    }

    final Map<String, Parameter<?>> mParams = new HashMap<>();

    public void reset() {
        mParams.clear();
    }

    public Snapshot get() {
        return new Snapshot(this);
    }

    Double value(String name) {
        Parameter<?> p = mParams.get(name);
        return p != null && p.value instanceof Number ? ((Number) p.value).doubleValue() : null;
    }

    Integer intValue(String name) {
        Double v = value(name);
        return v != null ? v.intValue() : null;
    }

    Long longValue(String name) {
        Double v = value(name);
        return v != null ? v.longValue() : null;
    }

    /** Values at one moment; a parameter the tracker has not reported is null (bus and speed 0). */
    public static class Snapshot {
        public final int bus;
        public final Integer gear;
        public final Integer seatBelt;
        public final Integer engineRPM;
        public final int engineSpeed;
        public final Long oilPressure;
        public final Long oilTemperature;
        public final Long coolantTemperature;
        public final Long intakeTemperature;
        public final Long fuelTankTemperature;
        public final Long intercoolerTemperature;
        public final Long turboOilTemperature;
        public final Long transmissionOilTemperature;
        public final Long dtcNo;
        public final Double ambientTemperature;
        public final Double engineOdometer;
        public final Long engineLoad;
        public final Double oilLevelPercent;
        public final Double coolantLevelPercent;
        public final Double fuelLevelPercent;
        public final Double fuelLevel2Percent;
        public final Double defLevelPercent;
        public final Double engineFuelRate;
        public final Double engineFuelEconomy;
        public final Double ambientPressure;
        public final Double totalEngineHours;
        public final Double totalEngineIdleTime;
        public final Double totalPtoTime;
        public final Double totalEngineIdleFuel;
        public final Double totalFuelUsed;

        Snapshot(VirtualDashboard d) {
            Integer b = d.intValue("bus");
            bus = b != null ? b : 0;
            gear = d.intValue("gear");
            seatBelt = d.intValue("seatBelt");
            engineRPM = d.intValue("engineRPM");
            Integer s = d.intValue("engineSpeed");
            engineSpeed = s != null ? s : 0;
            oilPressure = d.longValue("oilPressure");
            oilTemperature = d.longValue("oilTemperature");
            coolantTemperature = d.longValue("coolantTemperature");
            intakeTemperature = d.longValue("intakeTemperature");
            fuelTankTemperature = d.longValue("fuelTankTemperature");
            intercoolerTemperature = d.longValue("intercoolerTemperature");
            turboOilTemperature = d.longValue("turboOilTemperature");
            transmissionOilTemperature = d.longValue("transmissionOilTemperature");
            dtcNo = d.longValue("dtcNo");
            ambientTemperature = d.value("ambientTemperature");
            engineOdometer = d.value("engineOdometer");
            engineLoad = d.longValue("engineLoad");
            oilLevelPercent = d.value("oilLevelPercent");
            coolantLevelPercent = d.value("coolantLevelPercent");
            fuelLevelPercent = d.value("fuelLevelPercent");
            fuelLevel2Percent = d.value("fuelLevel2Percent");
            defLevelPercent = d.value("defLevelPercent");
            engineFuelRate = d.value("engineFuelRate");
            engineFuelEconomy = d.value("engineFuelEconomy");
            ambientPressure = d.value("ambientPressure");
            totalEngineHours = d.value("totalEngineHours");
            totalEngineIdleTime = d.value("totalEngineIdleTime");
            totalPtoTime = d.value("totalPtoTime");
            totalEngineIdleFuel = d.value("totalEngineIdleFuel");
            totalFuelUsed = d.value("totalFuelUsed");
        }
    }
}
