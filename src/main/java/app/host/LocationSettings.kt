package app.host

import android.app.Activity
import eld.util.connectLocationSettings

/** Asks the system to turn location (GPS) on; the answer comes back under [requestCode]. */
object LocationSettings {
    fun requestGps(requestCode: Int, activity: Activity) = connectLocationSettings(requestCode, activity)
}
