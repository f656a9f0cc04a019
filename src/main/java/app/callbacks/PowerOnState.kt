package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The app-wide notices over the home screen, each shown while its state is set. */
object PowerOnState {
    /** The feedback dialog. */
    val show: MutableState<Boolean> = mutableStateOf(false)

    /** The driving dashboard instead of the screens (picture-in-picture while driving). */
    val showDashboard: MutableState<Boolean> = mutableStateOf(false)

    val endShiftAllowed: MutableState<Boolean> = mutableStateOf(false)

    val showAllow: MutableState<Boolean> = mutableStateOf(false)

    val showAllowRetry: MutableState<Boolean> = mutableStateOf(false)

    val showTruckChange: MutableState<Boolean> = mutableStateOf(false)

    /** A message from the office; null when there is none. */
    val showHeaderMessage: MutableState<String?> = mutableStateOf(null)

    val isVinDialogVisible: MutableState<Boolean> = mutableStateOf(false)

    val isVinInvalid: MutableState<Boolean> = mutableStateOf(false)
}
