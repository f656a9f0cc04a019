package app.call

import com.dralator.app.R

/** An audio output a call can be routed to: its name and icon as the call screen shows them, and its kind. */
open class JanusSession(val name: String, val icon: Int, val type: String) {
    /** The icon under the name the device menu reads it by. */
    val iconRes: Int get() = icon
}

/** The phone's loudspeaker. */
object Speaker : JanusSession("Speaker", R.drawable.ic_speaker, "speaker")

/** The phone's earpiece. */
object LinearEasing : JanusSession("Phone", R.drawable.ic_earpiece, "earpiece")

/** A Bluetooth headset (SCO). */
object ColorOwner : JanusSession("Bluetooth", R.drawable.ic_permission_bluetooth, "bluetooth")
