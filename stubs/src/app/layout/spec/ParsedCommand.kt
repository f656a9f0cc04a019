// Stand-in for the Protrux BLE library's command decoded from a received frame.
package app.layout.spec

import app.ble.bytesToHex
import app.jaltetro.FixedSpecBase
import com.fennovel.ble.bean.BaseObdData

class ParsedCommand(val messageId: Int, val code: Int, val payload: ByteArray) : FixedSpecBase() {
    override fun getValue(): Int = code

    fun bytes(): ByteArray = payload

    /** The OBD record the frame carries; the stand-in has no decoder for the vendor's layout. */
    fun payload(): BaseObdData? = null

    fun summary(): String = "code=$code id=$messageId payload=${payload.bytesToHex()}"
}
