/*
 * Switches the call to the chosen audio device, then closes the dropdown by writing false to the
 * state held in the shared reference.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import app.call.CallManager
import app.call.SelectedDevice
import kotlin.jvm.internal.Ref

/** Selects the item and collapses the dropdown. */
internal class SelectItemAction(
    private val item: SelectedDevice,
    private val callService: CallManager,
    private val expandedState: Ref.ObjectRef<MutableState<Boolean>>,
    private val kind: Int
) : () -> Unit {
    /**
     * Both kinds do the same. The state is looked up through the reference at click time, so if
     * the MutableState has been replaced, the current one is the one set to false.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                callService.switchDevice(item); expandedState.element.value = false
            }
            else -> {
                callService.switchDevice(item); expandedState.element.value = false
            }
        }
    }
}
