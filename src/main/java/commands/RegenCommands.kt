package commands

import app.ble.BleManager
import com.fennovel.ble.utils.EncAndDecUtil

/**
 * DPF regeneration through the Protrux ELD: its terminal command 0x1B starts ([on]) or stops the
 * regen for truck make [regenId]; the ELD answers with its regeneration result (reply 68379).
 */
object RegenCommands {
    fun setRegen(regenId: Int, on: Boolean) =
        BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(0x5A01, 0x1B, byteArrayOf(regenId.toByte(), if (on) 1 else 0)))
}
