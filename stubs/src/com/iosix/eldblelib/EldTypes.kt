// Stand-in for the IOSiX ELD BLE library's record, parameter and engine state kinds.
package com.iosix.eldblelib

enum class EldBroadcastTypes {
    ELD_DATA_RECORD,
    ELD_EMISSIONS_RECORD,
    ELD_ENGINE_RECORD,
    ELD_TRANSMISSION_RECORD,
    ELD_DRIVER_BEHAVIOR_RECORD,
    ELD_DIAGNOSTIC_RECORD,
    ELD_FUEL_RECORD
}

enum class EldParameterTypes {
    EMISSIONS_PARAMETERS,
    ENGINE_PARAMETERS,
    TRANSMISSION_PARAMETERS,
    DRIVER_BEHAVIOR,
    ASSIST_PARAMETERS,
    DIAGNOSTIC_PARAMETERS,
    FUEL_PARAMETERS
}

enum class EldEngineStates {
    ENGINE_ON,
    ENGINE_OFF,
    ENGINE_INVALID
}
