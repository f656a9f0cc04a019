/*
 * Immutable holder of a device self-check result, every field a raw integer.
 */
package com.fennovel.ble.bean

data class SelfCheckBean(
    val infoId: Int,
    val tagValid: Int,
    val gpsLocked: Int,
    val networkStatus: Int,
    val simStatus: Int,
    val simActivationProgress: Int,
    val simErrorCode: Int
)
