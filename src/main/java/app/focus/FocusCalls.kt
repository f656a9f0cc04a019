// Compose's FocusManager under the names the documents form and its handlers give it, and the form's notes focus handler.
package app.focus

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Ref

typealias FocusController = FocusManager
typealias FocusControllerImpl = FocusManager
typealias FocusHandler = FocusManager

/** Keeps whether a field has the focus in [focused] (kind 3: the notes field). */
class FocusChangeHandler(private val focused: Ref.BooleanRef, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.element = state.isFocused
    }
}
