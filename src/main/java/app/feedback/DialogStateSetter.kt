/*
 * Writes into a single MutableState from a one-argument callback, with mode choosing what is
 * stored: the argument as a String (mode 0 and any mode outside 0 to 10), as LayoutCoordinates (2)
 * or as DvirData (6, 7), the value false (1, 3, 5, 8, 9), null (4), or a FocusState's isFocused
 * flag (10). Unit is returned in every case.
 */
package app.feedback

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltafen.domain.model.DvirData
import app.func.UnaryLambda
import androidx.compose.runtime.MutableState

class DialogStateSetter(
    val state: MutableState<Any?>,
    val mode: Int
) : UnaryLambda {
    override operator fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast is to a non-null String, so a null or non-String argument throws here
                // before the state is touched.
                this.state.value = arg as String
            }
            1 -> {
                this.state.value = false
            }
            2 -> {
                this.state.value = arg as LayoutCoordinates
            }
            3 -> {
                this.state.value = false
            }
            4 -> {
                this.state.value = null
            }
            5 -> {
                this.state.value = false
            }
            6 -> {
                val dvirData = arg as DvirData
                this.state.value = dvirData
            }
            7 -> {
                val dvirData = arg as DvirData
                this.state.value = dvirData
            }
            8 -> {
                this.state.value = false
            }
            9 -> {
                this.state.value = false
            }
            10 -> {
                val focusState = arg as FocusState
                // Only the Boolean is kept, so the state becomes true when focus is gained and
                // false when it is lost, never the FocusState itself.
                this.state.value = focusState.isFocused
            }
            else -> {
                this.state.value = arg as String
            }
        }
        return Unit
    }
}
