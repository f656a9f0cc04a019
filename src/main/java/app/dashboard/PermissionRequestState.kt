package app.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The home screen's request for the permissions the app lacks. */
object PermissionRequestState {
    /** The permission request dialog is shown. */
    val showDialog: MutableState<Boolean> = mutableStateOf(false)
    val requested get() = showDialog
    val isVisible get() = showDialog

    /** What the request tells the driver. */
    val message: MutableState<String> = mutableStateOf("")
}
