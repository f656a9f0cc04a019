// A merged callback under its compiled name; kind 12 (the side sheet's DailyLogCard dialog dismiss) flips the Boolean state it holds.
package dialogs

import androidx.compose.runtime.MutableState

class StateToggleLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = !state.value
    }
}
