package app.dashboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The home screen's request for the permissions the app lacks. */
object PermissionRequestState {
    /** The permission request dialog is shown. */
    val showDialog: MutableState<Boolean> = mutableStateOf(false)
    val requested get() = showDialog
    val isVisible get() = showDialog
    /** The same flag as a Boolean, under the name LogbookScreen reads and clears it by. */
    var value: Boolean
        get() = showDialog.value
        set(shown) { showDialog.value = shown }

    /** What the request tells the driver. */
    val message: MutableState<String> = mutableStateOf("")
}
