package app.usecases

import android.content.Context
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.extensions.sendBroadcast
import com.dralator.app.custom.CustomBleManager
import com.iosix.eldblelib.EldManager

/**
 * Disconnects the ELD: forgets the scanned devices, drops the IOSiX link, tells the other ELD
 * services (disconnect_eld broadcast) and records the link as down.
 */
class EldConnector(
    private val context: Context,
    private val customBleManager: CustomBleManager,
    private val eldManager: EldManager,
    private val eldConnection: EldConnection,
) {
    operator fun invoke() {
        EldPref.eldVersion = ""
        customBleManager.clearDeviceList()
        eldManager.DisconnectEld()
        context.sendBroadcast("disconnect_eld", null, true)
        eldConnection.setEldConnection(false)
    }
}
