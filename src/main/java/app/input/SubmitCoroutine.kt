package app.input

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import app.dashboard.HomeViewModel
import app.ui.compose2.HomeClickAction
import kotlin.jvm.internal.Ref

/** A tap on the documents form outside its fields: a field that has the focus (read at tap time) gives it up, closing the keyboard. */
class SubmitCoroutine(
    private val shippingFocused: Ref.BooleanRef,
    private val trailerFocused: Ref.BooleanRef,
    private val noteFocused: Ref.BooleanRef,
    private val focusManager: FocusManager,
    private val viewModel: HomeViewModel,
    private val onDismiss: HomeClickAction,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (shippingFocused.element || trailerFocused.element || noteFocused.element) focusManager.clearFocus()
    }
}
