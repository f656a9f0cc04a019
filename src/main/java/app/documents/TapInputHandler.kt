/*
 * Installs tap detection on a pointer input scope. Each tap runs SubmitCoroutine with the three
 * focus references, the focus handler, the view model, the dismiss action and variant 1. The
 * references are shared objects, so the tap sees whatever focus state other code has written into
 * them.
 */
package app.documents

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dashboard.HomeViewModel
import app.focus.FocusHandler
import app.gestures.detectTaps
import app.input.SubmitCoroutine
import app.ui.compose2.HomeClickAction
import kotlin.jvm.internal.Ref

class TapInputHandler(
    val isShippingFocused: Ref.BooleanRef,
    val isTraillerFocused: Ref.BooleanRef,
    val noteFocused: Ref.BooleanRef,
    val focusManager: FocusHandler,
    val viewModel: HomeViewModel,
    val onDismiss: HomeClickAction
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTaps(
            onTap = SubmitCoroutine(isShippingFocused, isTraillerFocused, noteFocused, focusManager, viewModel, onDismiss, 1)
        )
    }
}
