// Stand-in for the Protrux BLE library's command decoded from a received frame.
package app.layout.spec

import app.ble.bytesToHex
import app.jaltetro.FixedSpecBase

class ParsedCommand(val messageId: Int, val code: Int, val payload: ByteArray) : FixedSpecBase() {
    override fun getValue(): Int = code

    fun bytes(): ByteArray = payload

    fun summary(): String = "code=$code id=$messageId payload=${payload.bytesToHex()}"
}
