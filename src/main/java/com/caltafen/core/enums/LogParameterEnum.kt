/*
 * Maps each log event kind to a numeric pair of event type and event code, plus a text label.
 * Entries that share an eventType form a group, and the code tells them apart. For example, type 1
 * holds the four duty statuses, and type 7 holds the malfunction, diagnostic, connection, app,
 * battery and bluetooth events.
 */
package com.caltafen.core.enums

/**
 * Every (eventType, eventCode) pair is distinct, so a pair read from stored data matches at most
 * one entry. Codes within a type are not contiguous: type 6 uses 1 and 3, and type 7 uses 0 to 3,
 * 10, 11, 20, 21 and so on.
 */
enum class LogParameterEnum(val eventType: Int, val eventCode: Int, val label: String) {
    OFF_DUTY(1, 1, "off"),
    SLEEPING(1, 2, "sleep"),
    DRIVING(1, 3, "driving"),
    ON_DUTY(1, 4, "on"),
    INTERMEDIATE_DRIVE(2, 1, "intermediate"),
    INTERMEDIATE_PC(2, 2, "intermediate_pc"),
    PERSONAL_CONVEYANCE(3, 1, "personal"),
    YARD_MODE(3, 2, "yard"),
    CERTIFY(4, 1, "certify"),
    LOGIN_DUTY(5, 1, "login"),
    LOG_OUT_DUTY(5, 2, "logout"),
    POWER_ON(6, 1, "poweron"),
    POWER_OFF(6, 3, "poweroff"),
    MALFUNCTION(7, 0, "malfunction"),
    MALFUNCTION_CLEARED(7, 1, "malfunctions cleared"),
    DIAGNOSTIC(7, 2, "diagnostic"),
    DIAGNOSTIC_CLEARED(7, 3, "diagnostics cleared"),
    NETWORK_OFF(7, 10, "internet disconnect"),
    NETWORK_ON(7, 11, "internet connect"),
    ELD_DISCONNECT(7, 20, "eld disconnect"),
    ELD_CONNECT(7, 21, "eld connect"),
    APP_PAUSED(7, 30, "app paused"),
    APP_RESUMED(7, 31, "app worked"),
    BATTERY(7, 40, "low battery"),
    BLUETOOTH_OFF(7, 50, "bluetooth off"),
    BLUETOOTH_ON(7, 51, "bluetooth on"),
    ADVERSE_DRIVING(11, 0, "adverse driving"),
    SHORT_HAUL(22, 1, "short haul");

    /** The duty statuses under the short names DutyStatusScreen gives them. */
    companion object {
        /**
         * These getters return the existing constants, so ON == ON_DUTY holds, and values() still
         * lists only the 28 entries with no aliases added.
         */
        val ON get() = ON_DUTY
        val OFF get() = OFF_DUTY
        val SB get() = SLEEPING
        val PC get() = PERSONAL_CONVEYANCE
        val YM get() = YARD_MODE
    }
}
