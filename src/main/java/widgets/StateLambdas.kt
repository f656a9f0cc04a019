package widgets

import androidx.compose.runtime.MutableState

/** Writes what a control reports into [state] ([kind] 28: the reason list opening and closing). */
class StateLambdas(val state: MutableState<Boolean>, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
