package state

import androidx.compose.runtime.MutableState

/** Closes a dialog by clearing its flag; [kind] tells the settings screen's dialogs apart. */
class StateLambda(val state: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
