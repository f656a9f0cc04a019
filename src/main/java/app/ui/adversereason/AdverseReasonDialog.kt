/*
 * Shows the reason dialog. showReasonDialog keeps a Boolean flag and a reason string between
 * passes. It gives them, along with both callbacks, to a ReasonDialogContent in mode 1. That
 * content goes inside a Dialog that turns off the platform default width. REASONS holds the fixed
 * labels that the content reads.
 */
package app.ui.adversereason

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.state.runtime.*
import handlers.ReasonHandler
import androidx.compose.runtime.MutableState

object AdverseReasonDialog {
    @JvmField
    val REASONS: List<*> = (
        arrayOf("Snow", "Ice", "Sleet", "Fog", "Unusual road conditions", "Unusual traffic conditions")
    ).asList()

    /** The same labels, under the name the home body's reason menu reads them by. */
    @JvmStatic
    val reasons: List<*> get() = REASONS

    @JvmStatic
    fun showReasonDialog(
        onDismissRequest: () -> Unit,
        onSubmit: ReasonHandler?,
        composer: Composer,
        changed: Int
    ) {
        composer.c0(1210690341)
        val dismissChanged = if ((changed and 0xe) == 0) {
            (if (composer.h(onDismissRequest)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x70) == 0) {
            dismissChanged or (if (composer.f(onSubmit)) 32 else 16)
        } else {
            dismissChanged
        }
        // Take changed = 0 as an example. If composer.h and composer.f both return false, dirty is
        // 2 or 16 = 18, and 18 and 0x5b is 18, so composer.U can be taken. If composer.h returns
        // true, dirty is 20, and 20 and 0x5b is 16, so the dialog is built again.
        if ((dirty and 0x5b) == 18 && composer.D()) {
            composer.U()
        } else {
            composer.a0(-933670486)
            // Each state is created only when its slot holds Composer.Empty. On that first pass
            // the flag starts false and the text starts empty.
            var selected = composer.O()
            val empty = Composer.Empty
            if (selected === empty) {
                selected = mutableStateOf(false)
                composer.l0(selected)
            }
            val isSelectedState = selected as MutableState<Boolean>
            var reasonText = composer.run { p(false); a0(-933668697); O() }
            if (reasonText === empty) {
                reasonText = mutableStateOf("")
                composer.l0(reasonText)
            }
            val reasonTextState = reasonText as MutableState<String>
            composer.p(false)
            composer.call { Dialog(
                onDismissRequest,
                DialogProperties(usePlatformDefaultWidth = false),
                composableLambda(composer,
                    191156348, true,
                    ReasonDialogContent(onDismissRequest, isSelectedState, reasonTextState, onSubmit, 1),
                ) as @Composable () -> Unit
            ) }
        }
        val scope = composer.t()
        if (scope != null) {
            // When composer.t returns a scope, it reruns this same call with bit 1 added to
            // changed.
            scope.updateScope { c, _ -> showReasonDialog(onDismissRequest, onSubmit, c, changed or 1) }
        }
    }
}
