/*
 * Sends the stored password to the BLE device, as a validate command when type is 1 and otherwise
 * as an enable command. The password comes from a use case keyed by the saved address, so each
 * device address maps to its own password.
 */
package app.eld.service

import app.ble.BleManager
import com.caltafen.core.prefs.EldPref
import com.caltafen.domain.usecase.LogUseCase
import com.fennovel.ble.utils.EncAndDecUtil
import com.dralator.app.eld.EldService

class ProtruxPasswordValidator(private val service: EldService, private val type: Int) {

    suspend fun validate() {
        // Colons are removed, so the lookup key has no separators.
        val address = EldPref.address.replace(":", "")
        val password = service.getProtruxPasswordUseCase.invoke(address)
        if (password != null) {
            // A null password does nothing, under 8 characters is only logged, over 8 throws, and
            // exactly 8 is written.
            if (password.length >= 8) {
                if (type == 1) {
                    service.logUseCase.appendText("protrux validate password method", LogUseCase.Type.Eld)
                    if (password.length == 8) {
                        // The same value as the 23041 used by the history sync commands.
                        val param1 = 0x005A01
                        // Validate the stored password on the device
                        BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(param1, 0x0011, password.toByteArray()))

                    } else {
                        throw IllegalArgumentException("Password‘s length must be 8 characters.")
                    }
                } else {
                    if (password.length == 8) {
                        val param1 = 0x005A01

                        // Enable the password; the leading 0x01 is the enable flag
                        BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(param1, 0x000F, byteArrayOf(0x01) + password.toByteArray()))
                    } else {
                        throw IllegalArgumentException("Password‘s length must be 8 characters.")
                    }
                }
            } else {
                service.logUseCase.appendText("protrux validate or enable password error $password", LogUseCase.Type.Eld)
            }

        }

    }
}
