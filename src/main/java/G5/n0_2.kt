// The app-wide notices' holder (app.callbacks.PowerOnState) under its minified name: d is PowerOnState.active, the offline-timers switch.
package G5

object n0_2 {
    @JvmField val d = app.callbacks.PowerOnState.active
}
