/*
 * Holds the arguments for one ComposeHelpers.styledText call and replays them each time it is
 * invoked with a Composer, so the styled text can be drawn again without the caller rebuilding
 * them.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphics.ColorValue
import app.state.runtime.ComposeNodeHelper
import app.state.runtime.ComposerMarker
import app.ui.timer.ComposeHelpers

/** Calls ComposeHelpers.styledText with the captured arguments. */
internal class ComposeStyledTextAction(
    private val modifier: ColorValue,
    private val text: String,
    private val level: Int,
    private val onClick: () -> Unit,
    private val style: ComposerMarker,
    private val textStyle: Modifier,
    private val changedFlags: Int,
    private val kind: Int
) : (Any?, Any?) -> Any {
    /**
     * arg0 must be a Composer or the cast throws, and arg1 is ignored. The stored changedFlags get
     * their lowest bit set before ComposeNodeHelper.updateChangedFlags, so flags of 4 reach it as
     * 5. The result is always Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any {
        when (kind) {
            0 -> ComposeHelpers.styledText(modifier, text, level, onClick, style, textStyle, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1))
            1 -> ComposeHelpers.styledText(modifier, text, level, onClick, style, textStyle, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1))
            else -> ComposeHelpers.styledText(modifier, text, level, onClick, style, textStyle, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1))
        }
        return Unit
    }
}
