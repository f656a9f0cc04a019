/*
 * Sends a clear-DTC request by the route matching the last connected ELD type: a BLE terminal
 * command for "Protrux", a "clear_dtc_pt" broadcast for "PT".
 */
package com.caltafen.domain.usecase

import android.content.Context
import app.ble.BleManager
import com.caltafen.core.prefs.EldPref
import com.caltafen.domain.extensions.sendBroadcast
import com.caltafen.domain.repository.IPreference
import com.fennovel.ble.utils.EncAndDecUtil

class ClearDTCUseCase(val context: Context, iPreference: IPreference) {
    operator fun invoke() {
        // The two checks are independent, and any other connected type sends nothing.
        if (EldPref.lastConnectedType == "Protrux")
            BleManager.write(
                EncAndDecUtil.btGenerateTerminalCommand(
                    0x5A01,
                    29,
                    ByteArray(0)
                )
            )
        if (EldPref.lastConnectedType == "PT")
            context.sendBroadcast("clear_dtc_pt", null, true)
    }
}
