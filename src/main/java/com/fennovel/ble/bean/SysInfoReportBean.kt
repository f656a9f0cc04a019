/*
 * Mutable system report whose fields are all nullable vars defaulting to null, so it can be built
 * empty and filled field by field.
 */
package com.fennovel.ble.bean

data class SysInfoReportBean(
    var SN: String? = null,
    var address: String? = null,
    var IMEI: String? = null,
    var networkSignalCSQ: Int? = null,
    var batteryVoltage: Int? = null,
    var networkStatus: Int? = null,
    var softCardStatus: Int? = null,
    var softCardProgress: Int? = null,
    var softCardErrorCode: Int? = null,
    var domainAndPort: String? = null,
)
