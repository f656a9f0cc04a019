package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The app-wide notices over the home screen, each shown while its state is set. */
object PowerOnState {
    /** While set, the day's timers shown are the ones counted on the phone (offlineTimers), not the server's. */
    @JvmField
    val active: MutableState<Boolean> = mutableStateOf(false)

    /** The feedback dialog. */
    @JvmField
    val show: MutableState<Boolean> = mutableStateOf(false)
    /** The feedback dialog's flag under the name LogbookScreen reads it by. */
    val value get() = show.value

    /** The driving dashboard instead of the screens (picture-in-picture while driving). */
    @JvmField
    val showDashboard: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val endShiftAllowed: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val showAllow: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val showAllowRetry: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val showTruckChange: MutableState<Boolean> = mutableStateOf(false)

    /** A message from the office; null when there is none. */
    @JvmField
    val showHeaderMessage: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val isVinDialogVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The Protrux ELD's answer to a DPF regeneration; null before one. */
    @JvmField
    val dpfRegenMessage: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val isVinInvalid: MutableState<Boolean> = mutableStateOf(false)

    /** The vehicle has no VIN on record; the driver is asked for it. */
    @JvmField
    val vinMissing: MutableState<Boolean> = mutableStateOf(false)

    /** The VIN on record was typed in by the driver. */
    @JvmField
    val vinManual: MutableState<Boolean> = mutableStateOf(false)

    /** The VIN dialog, under the name a saved VIN closes it by (VinInsertJob). */
    val vinPrompt get() = isVinDialogVisible

    /** The office asked (push make_power_on) for the ELD's power-on. */
    @JvmField
    val powerOnRequested: MutableState<Boolean> = mutableStateOf(false)
}
