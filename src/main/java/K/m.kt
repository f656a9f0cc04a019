// The restart lambda of ComposeHelpers.LazyListContent under its minified name: it lays the list out again.
package K

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.timer.ComposeHelpers
import androidx.compose.ui.Alignment

/**
 * All values are captured once and kept unchanged; the three masks changed, changed1 and defaults
 * travel with the arguments, so the repeated call sees the same parameters, including which ones
 * took their defaults.
 */
class m(
    private val modifier: Modifier, private val state: LazyListState, private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean, private val isVertical: Boolean, private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean, private val overscrollEffect: OverscrollEffect, private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: Alignment.Horizontal?, private val verticalArrangement: Arrangement.Vertical?, private val verticalAlignment: Alignment.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?, private val content: Function1<Any?, Any?>, private val changed: Int,
    private val changed1: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is unused; each call goes out with the captured values only.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only the first changed mask gets its lowest bit set; changed1 and defaults pass exactly
        // as captured, and any alignment or arrangement that was null at construction is passed as
        // null again.
        ComposeHelpers.LazyListContent(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, overscrollEffect,
            beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
            composer, changed or 1, changed1, defaults
        )
    }
}
