package app.ui.adversereason

import com.caltafen.core.enums.NetworkStatus
import dialogs.NetworkStatusDialog
import androidx.compose.runtime.Composer

/**
 * Re-invokes NetworkStatusDialog.showNetworkStatusDialog with the stored arguments.
 */
class NetworkReasonWrapper(
    val onDismissRequest: s7.a_2,
    val visible: Boolean,
    val enabled: Boolean,
    val dismissable: Boolean,
    val networkStatus: NetworkStatus,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    /** As ShowNetworkStatusDialog's content builds it: the loading flag, the status, then the two reasons (no dismiss action of its own). */
    constructor(visible: Boolean, networkStatus: NetworkStatus, enabled: Boolean, dismissable: Boolean) :
        this({ Unit }, visible, enabled, dismissable, networkStatus, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The mode field is not a branch selector here: it is the flags word, with its lowest bit
        // forced on.
        val changed = k0.b_2.A(mode or 1)
        NetworkStatusDialog.showNetworkStatusDialog(
            onDismissRequest,
            visible,
            enabled,
            dismissable,
            networkStatus,
            composer,
            changed
        )
        return Unit
    }
}
