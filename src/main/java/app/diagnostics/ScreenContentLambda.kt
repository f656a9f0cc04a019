/*
 * Draws the screen body. It applies the padding given by the surrounding layout through
 * screenModifier, then fills the area with lazyList, whose rows come from ScreenListLambda built
 * from the model, the context, the four dialog flags and code 2.
 */
package app.diagnostics

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import android.content.Context
import app.state.runtime.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import listing.ScreenListLambda
import modifiers.screenModifier

class ScreenContentLambda(
    val viewModel: DiagnosticViewModel,
    val stateTracking: MutableState<Boolean>,
    val context: Context,
    val stateRegen: MutableState<Boolean>,
    val stateAlert: MutableState<Boolean>,
    val stateDtc: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
        // For changed = 16 with composer.f(paddingValues) false, dirty is 16 or 2 = 18. 18 and
        // 0x5b is 18, so if composer.D() is true the body is skipped.
        if ((dirty and 0x5b) == 18 && composer.D()) {
            composer.U()

        } else {
            val modifier = screenModifier(composer, Modifier.padding(paddingValues))
            lazyList(
                modifier, null, null, false, null, null, null, false, null,
                ScreenListLambda(viewModel, stateTracking, context, stateRegen, stateAlert, stateDtc, 2),
                composer, 0, 510
            )
        }
    }
}
