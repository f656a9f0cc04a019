package app.ui.compose2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/** Collapses the dropdown by setting the expanded state to false. */
internal class CollapseExpandedAction(
    private val expandedState: Ref.ObjectRef<MutableState<Boolean>>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind does the same thing. The ref's element is read at click time, so a state
        // assigned to it later is the one cleared.
        when (kind) {
            0 -> expandedState.element.value = false
            else -> expandedState.element.value = false
        }
    }
}
