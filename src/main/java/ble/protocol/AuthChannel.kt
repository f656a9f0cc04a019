/*
 * BLE protocol handler for an authentication channel. applyDiff starts the exchange by writing a
 * generated public key, and applyPatch decrypts each notified packet, cancels the worker message
 * queued under its message id, then routes it by module type and command id. Authentication,
 * bonding, success and serial-number requests are answered here. Packets shorter than 9 bytes or
 * with unknown codes go to every listener's onRawCommand. The controller argument writes data and
 * owns the handler; bleState supplies listeners, device id and bond settings.
 */
package ble.protocol

import app.ble.BleController
import app.ble.bytesToHex
import app.retry.ProtocolSpec
import ble.codec.CommandCodec
import ble.log.LogConfig
import com.fennovel.ble.utils.EncAndDecUtil

class AuthChannel : DefaultBleOptions() {

    /**
     * The same codec instance is returned from getSettings on every call.
     */
    val codec = CommandCodec(29)

    override fun getTitle(): String = "0000FEB6-0000-1000-8000-00805F9B34FB"

    override fun getSubtitle(): String = "0000FEB5-0000-1000-8000-00805F9B34FB"

    override fun getSettings(): ProtocolSpec = codec

    override fun applyPatch(
        controller: BleController,
        bleState: BleController,
        bytes: ByteArray,
    ) {
        val decrypted = EncAndDecUtil.btDecryptCommands(bytes)
        val parsed = CommandCodec.parse(decrypted)
        // The pending message is removed before any length check or routing, so even packets later
        // passed on as raw commands cancel their timeout.
        controller.workerHandler?.let { h ->
            if (h.hasMessages(parsed.messageId)) {
                h.removeMessages(parsed.messageId)
                LogConfig.d("removeTimedBomb: ${parsed.messageId}")
            }
        }
        LogConfig.d("onNotifyChannelReceive: command = " + decrypted.bytesToHex())

        // Bytes 2, 3, 7 and 8 are read below, so shorter decrypted packets skip routing and go to
        // the listeners unchanged.
        if (decrypted.size < 9) {
            bleState.listeners?.forEach { it.onRawCommand(decrypted) }
            return
        }
        // Bytes 2 and 3 form a big-endian module type, so 0x55 then 0x05 gives 0x5505. Byte 7 is
        // the command id and byte 8 its type.
        val moduleType = (decrypted[2].toInt() and 0xFF shl 8) or (decrypted[3].toInt() and 0xFF)
        val commandId = decrypted[7].toInt() and 0xFF
        val type = decrypted[8].toInt() and 0xFF
        LogConfig.d("onAuthentication(BT Protocol): type == ${moduleType.toString(16)}  code == $commandId  param == $type")
        when (moduleType) {
            // Authentication and pairing replies
            0x5505 -> when (commandId) {
                0x01 -> when (type) {
                    0x00 -> onAuthentication(controller, bleState)
                    else -> bleState.listeners?.forEach { it.onRawCommand(decrypted) }
                }

                0x03 -> when (type) {
                    // Type 0 of command 0x03 asks Android to bond with the device; nothing happens
                    // when controller.device is null.
                    0x00 -> controller.device?.createBond()
                    else -> bleState.listeners?.forEach { it.onRawCommand(decrypted) }
                }

                0x04 -> when (type) {
                    0x00 -> bleState.listeners?.forEach { it.onAuthSuccess() }
                    else -> bleState.listeners?.forEach { it.onRawCommand(decrypted) }
                }

                else -> bleState.listeners?.forEach { it.onRawCommand(decrypted) }
            }

            // Device asks for the serial number
            0x1101 -> onGetModel(controller, bleState, decrypted)

            else -> bleState.listeners?.forEach { it.onRawCommand(decrypted) }
        }
    }

    /**
     * This handshake start writes only the key and does not wait for a reply; the answers arrive
     * through applyPatch.
     */
    override fun applyDiff(
        controller: BleController,
        bleState: BleController,
    ) {
        controller.writeData(EncAndDecUtil.btGeneratePublicKey())
    }

    private fun onGetModel(
        controller: BleController,
        bleState: BleController,
        bytes: ByteArray,
    ) {
        // With no device id set, the request is handed to listeners as a raw command instead of
        // being answered; otherwise the id is sent as UTF-8 bytes.
        if (bleState.deviceId.isEmpty()) {
            bleState.listeners?.forEach {
                it.onRawCommand(bytes)
            }
        } else {
            controller.writeData(EncAndDecUtil.btGenerateSerialNumCommand(bleState.deviceId.toByteArray(Charsets.UTF_8)))
        }
    }

    private fun onAuthentication(
        device: BleController,
        bleState: BleController,
    ) {
        val token = "123456"
        LogConfig.d("onAuthentication: needBound = ${bleState.bondEnabled} isBound = ${bleState.isBonded()}")
        // A pair command is written only when bonding is enabled and the device is not yet bonded.
        // In every other case the listeners get onAuthSuccess at once.
        if (bleState.bondEnabled && !bleState.isBonded()) {
            device.writeData(EncAndDecUtil.btGeneratePairCommand(token.toByteArray(Charsets.UTF_8)))
        } else
            bleState.listeners?.forEach { it.onAuthSuccess() }
    }
}
