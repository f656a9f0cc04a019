// Stand-in for the Pacific Track SDK telemetry event kinds; the tracker names the event in the E field.
package com.pt.sdk;

public enum EventParam {
    EV_PERIODIC,
    EV_TRIP_START,
    EV_TRIP_UPDATE,
    EV_TRIP_END,
    EV_ENGINE_ON,
    EV_ENGINE_OFF,
    EV_POWER_ON,
    EV_POWER_OFF,
    EV_BLE_ON,
    EV_BLE_OFF,
    EV_BUS_OFF,
    EV_MEMS_BRK
}
