/*
 * Stores the arguments for an AppHelpers icon-and-text row and draws that row into whichever
 * Composer it is invoked with. The kind value chooses between the wide and the normal variant.
 * Every other argument goes through unchanged except the change flags.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import app.graphics.ColorValue
import app.state.runtime.ComposeNodeHelper
import app.state.runtime.ComposerMarker
import app.ui.support.AppHelpers

/** Calls one of the AppHelpers icon/text row composables with the captured arguments; kind selects the variant. */
internal class ComposeTextAction(
    private val modifier: ColorValue,
    private val text: String,
    private val level: Int,
    private val onClick: () -> Unit,
    private val style: ComposerMarker,
    private val label: String,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(arg0: Any?, arg1: Any?): Any {
        // Kinds 1, 2 and 3 use iconTextRow. Kind 0, kind 4 and any other value, such as 7 or -1,
        // use iconTextRowWide.
        when (kind) {
            // In each branch, arg0 is cast to Composer and changedFlags gets bit 1 set before
            // updateChangedFlags. defaultFlags are passed as given.
            0 -> AppHelpers.iconTextRowWide(
                modifier, text, level, onClick, style, label, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1), defaultFlags)
            1, 2, 3 -> AppHelpers.iconTextRow(
                modifier, text, level, onClick, style, label, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1), defaultFlags)
            4 -> AppHelpers.iconTextRowWide(
                modifier, text, level, onClick, style, label, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1), defaultFlags)
            else -> AppHelpers.iconTextRowWide(
                modifier, text, level, onClick, style, label, arg0 as Composer, ComposeNodeHelper.updateChangedFlags(changedFlags or 1), defaultFlags)
        }
        return Unit
    }
}
