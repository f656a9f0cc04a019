/*
 * Terminal descriptive info; every field is nullable and starts unset.
 */
package com.fennovel.ble.bean

data class ObdTerminalInfoBean(
    var bluetoothVersion: String? = null,
    var deviceName: String? = null,
    var address: String? = null,
    var mcuVersion: String? = null
)
