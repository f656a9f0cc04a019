package vin

import app.callbacks.PowerOnState

/** The VIN entry, as the Enter VIN buttons of the home screen and the driving pop-up open it: the VIN dialog's visibility. */
object VinInputState {
    val visible get() = PowerOnState.isVinDialogVisible
}
