/*
 * Captures every argument of a ComposeHelpers.textField call except the Composer and its change
 * flags, which it supplies at invoke time so the field can be drawn into each new composition
 * pass.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphics.ColorValue
import app.state.runtime.ComposeNodeHelper
import app.state.runtime.ComposerMarker
import app.ui.timer.ComposeHelpers

/** Calls ComposeHelpers.textField with the captured arguments. */
internal class ComposeTextFieldAction(
    private val modifier: ColorValue,
    private val text: String,
    private val level: Int,
    private val style: Modifier,
    private val onClick: () -> Unit,
    private val textStyle: ComposerMarker,
    private val label: String,
    private val changedFlags: Int,
    private val kind: Int
) : (Any?, Any?) -> Any {
    /**
     * The second argument is unused, and the first must be a Composer. changedFlags is ORed with
     * 1, so 0 becomes 1 and 6 becomes 7, and the result then goes through updateChangedFlags. The
     * return value is always Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any {
        when (kind) {
            0 -> ComposeHelpers.textField(modifier, text, level, style, onClick, textStyle, label, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1))
            1 -> ComposeHelpers.textField(modifier, text, level, style, onClick, textStyle, label, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1))
            else -> ComposeHelpers.textField(modifier, text, level, style, onClick, textStyle, label, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1))
        }
        return Unit
    }
}
