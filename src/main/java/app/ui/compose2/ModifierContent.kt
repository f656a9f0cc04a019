/*
 * A composable lambda that forwards its stored fields to one of two StackTraceFormatter functions
 * chosen by mode. The incoming Int is ignored, and both paths use flags built from the stored
 * changed value.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.helpers.StackTraceFormatter
import com.caltafen.domain.model.LastDocument

class ModifierContent(
    @JvmField val modifier: Modifier,
    @JvmField val document: LastDocument,
    @JvmField val onPositive: Function0<Unit>,
    @JvmField val isOn: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val onNegative: Function0<Unit>,
    @JvmField val changed: Int,
    @JvmField val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        ignored: Int
    ) = when (mode) {
        // Only mode 0 selects formatPrimary; any other value, 1 or -1 for example, goes to
        // formatSecondary.
        0 -> block0(composer)
        else -> block1(composer)
    }

    private fun block0(composer: Composer) {
        // The lowest bit is forced on before updateChangedFlags, so a stored changed of 0 enters
        // as 1, and block1 derives its flags the same way.
        val flags = updateChangedFlags(changed or 1)

        StackTraceFormatter.formatPrimary(modifier, document, onPositive, isOn, isEnabled, onNegative, composer, flags)
    }

    private fun block1(composer: Composer) {
        val flags = updateChangedFlags(changed or 1)

        StackTraceFormatter.formatSecondary(modifier, document, onPositive, isOn, isEnabled, onNegative, composer, flags)
    }
}
