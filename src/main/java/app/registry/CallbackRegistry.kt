// The listener registry ScreenCallback's handlers 23 and 24 read (snapshot write observers; nothing in the build builds them).
package app.registry

import app.defect.ScreenCallback

object CallbackRegistry {
    val lock = Any()
    val listeners: MutableList<Any?> = ArrayList()
    val defaultCallback: ScreenCallback = ScreenCallback(24)
}

/** The event ScreenCallback's handler 24 takes. */
class RegistryEvent
