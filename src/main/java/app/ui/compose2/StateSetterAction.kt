package app.ui.compose2

import androidx.compose.runtime.MutableState

class StateSetterAction(val value: String, val stateHolder: MutableState<String>, val branch:Int) :
    Function0<Unit> {
    /**
     * Both branches assign value, so each call sets stateHolder to value whatever branch holds.
     */
    override fun invoke() {

        // 0: stores the count as the old count; otherwise: stores the selected option
        when (branch) {
            0  -> stateHolder.value = value
            else     -> stateHolder.value = value
        }

    }
}
