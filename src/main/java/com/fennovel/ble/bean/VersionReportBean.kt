/*
 * Immutable version report: an integer id plus two nullable module version strings.
 */
package com.fennovel.ble.bean

data class VersionReportBean(
    val infoId: Int,
    val communicationModuleVersion: String?,
    val bluetoothModuleVersion: String?
)
