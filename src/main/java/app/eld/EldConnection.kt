package app.eld

import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.EldEvents

/** The connected ELD as the screens show it; a disconnect by the driver forgets it. */
object EldConnection {
    fun reset() {
        EldPref.eldConnected = false
        EldPref.name = ""
        EldPref.address = ""
        EldEvents.setSpeed(0)
    }
}
