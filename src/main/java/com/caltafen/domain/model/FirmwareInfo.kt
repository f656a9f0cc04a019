/*
 * Pairs BLE and MCU component info with lists of each; only dismissed is mutable, starting false.
 */
package com.caltafen.domain.model

data class FirmwareInfo(
    val BLE: ComponentInfo?,
    val MCU: ComponentInfo?,
    var dismissed: Boolean = false,
    val BLE_LIST: List<ComponentInfo> = emptyList(),
    val MCU_LIST: List<ComponentInfo> = emptyList()
)
