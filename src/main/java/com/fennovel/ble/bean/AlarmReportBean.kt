/*
 * Pairs an alarm id with its UTC time in milliseconds.
 */
package com.fennovel.ble.bean

data class AlarmReportBean(
    val utcTimeMillis: Long,
    val alarmId: Int
) {
    fun getAlarmIdBytes(): ByteArray{
        // Takes the low 16 bits, high byte first: 0x1234 gives 0x12, 0x34.
        return byteArrayOf(
            ((alarmId shr 8) and 0xFF).toByte(),
            (alarmId and 0xFF).toByte()
        )
    }
}
