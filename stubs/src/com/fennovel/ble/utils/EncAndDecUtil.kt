// Stand-in for the Protrux OBD BLE library's command codec; the vendor cipher is not available, so frames go unencrypted.
package com.fennovel.ble.utils

/**
 * Frame layout, as the app's reply parser reads it: start byte 0x7E, flags, module type (2 bytes,
 * big-endian), payload length (2 bytes), sequence, command id, payload, XOR checksum.
 */
object EncAndDecUtil {
    private const val START: Byte = 0x7E
    private const val MODULE_AUTH = 0x5505
    private const val MODULE_SERIAL = 0x1101
    private var sequence = 0

    @JvmStatic
    @Synchronized
    fun btGenerateTerminalCommand(moduleType: Int, commandId: Int, payload: ByteArray): ByteArray {
        val frame = ByteArray(9 + payload.size)
        frame[0] = START
        frame[2] = (moduleType shr 8).toByte()
        frame[3] = moduleType.toByte()
        frame[4] = (payload.size shr 8).toByte()
        frame[5] = payload.size.toByte()
        frame[6] = (sequence++).toByte()
        frame[7] = commandId.toByte()
        payload.copyInto(frame, 8)
        var sum = 0
        for (i in 0 until frame.size - 1) sum = sum xor frame[i].toInt()
        frame[frame.size - 1] = sum.toByte()
        return frame
    }

    /** Frames travel unencrypted here, so decrypting leaves them as they are. */
    @JvmStatic
    fun btDecryptCommands(bytes: ByteArray): ByteArray = bytes

    /** Opens authentication; with no cipher there is no key to send. */
    @JvmStatic
    fun btGeneratePublicKey(): ByteArray = btGenerateTerminalCommand(MODULE_AUTH, 0x01, ByteArray(0))

    @JvmStatic
    fun btGenerateSerialNumCommand(serial: ByteArray): ByteArray = btGenerateTerminalCommand(MODULE_SERIAL, 0x01, serial)

    @JvmStatic
    fun btGeneratePairCommand(token: ByteArray): ByteArray = btGenerateTerminalCommand(MODULE_AUTH, 0x03, token)
}
