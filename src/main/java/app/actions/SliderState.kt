// The range state that app/actions/DeferredAction case 0 updates: a library class of a merged lambda not identified, that no path of the program reaches (nothing constructs that case).
package app.actions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class SliderState {
    abstract var lowValue: Number
    abstract var highValue: Number
    abstract var updateJob: Job?
    abstract val scope: CoroutineScope
    abstract val stateHolder: StateHolder
    abstract var isPending: Boolean
    abstract var isDirty: Boolean

    abstract class StateHolder {
        abstract val state: MutableState<Boolean>
    }
}
