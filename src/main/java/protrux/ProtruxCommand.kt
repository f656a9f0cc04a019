package protrux

import app.ble.BleManager
import com.fennovel.ble.utils.EncAndDecUtil

/**
 * Sends a console command from the server (push "protrux-command", socket "device-request") to the
 * Protrux ELD as its custom command: the text's length, the text and their LRC. The ELD's reply
 * arrives as code 68373 ("Custom command reply").
 */
fun sendProtruxCommand(command: String) {
    val text = command.toByteArray()
    val payload = byteArrayOf(text.size.toByte()) + text
    var lrc = 0
    for (b in payload) {
        lrc = lrc xor b.toInt()
    }
    BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(0x5A01, 0x15, payload + (lrc.inv() and 255).toByte()))
}
