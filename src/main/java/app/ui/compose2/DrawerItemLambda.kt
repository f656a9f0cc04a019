/*
 * Deferred call object that, when invoked with a Composer, replays a stored set of text and
 * duration arguments into one of two ComposeUiHelpers duration displays, chosen by kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util.ComposeUiHelpers

class DrawerItemLambda(
    private val title: String,
    private val textSize: Float,
    private val textColor: Long,
    private val bold: Boolean,
    private val lineHeight: Float,
    private val maxLines: Float?,
    private val letterSpacing: Float,
    private val duration: Long,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the captured flags are used, passed to updateChangedFlags with their low bit set,
        // e.g. 0 becomes 1; the changed argument of invoke is ignored.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            // Kind 0 selects DurationDisplay and any other value SmallDurationDisplay; both get
            // the same twelve arguments in the same order, with defaults passed through unchanged.
            0 -> ComposeUiHelpers.DurationDisplay(
                title,
                textSize,
                textColor,
                bold,
                lineHeight,
                maxLines,
                letterSpacing,
                duration,
                modifier,
                composer,
                flags,
                defaults,
            )
            else -> ComposeUiHelpers.SmallDurationDisplay(
                title,
                textSize,
                textColor,
                bold,
                lineHeight,
                maxLines,
                letterSpacing,
                duration,
                modifier,
                composer,
                flags,
                defaults,
            )
        }
    }
}
