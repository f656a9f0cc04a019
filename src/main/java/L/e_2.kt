// A merged recompose lambda: recomposes the side sheet's VerticalGrid with the arguments it was called with.
package L

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import app.state.runtime.uncheckedCast

/**
 * Keeps the arguments of one VerticalGrid call, plus its two changed masks, so that call can be
 * run again later with the same values. The untyped fields are cast back to VerticalGrid's
 * parameter types only when the lambda is invoked.
 */
class e_2(
    private val columns: Any?, private val modifier: Any?, private val state: Any?, private val contentPadding: Any?,
    private val reverseLayout: Boolean, private val verticalArrangement: Any?, private val horizontalArrangement: Any?,
    private val flingBehavior: Any?, private val userScrollEnabled: Boolean, private val overscrollEffect: Any?, private val content: Any?,
    private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedNow passed in is ignored. The stored first mask gets bit 0 set, which Compose
     * reads as a forced call, so the grid runs again instead of being skipped; for example, a
     * stored changed of 6 is passed on as 7. The second mask, changed1, goes on unchanged.
     */
    override fun invoke(composer: Composer, changedNow: Int) = UiUtils.VerticalGrid(
        columns.uncheckedCast(), modifier.uncheckedCast(), state.uncheckedCast(), contentPadding.uncheckedCast(), reverseLayout,
        verticalArrangement.uncheckedCast(), horizontalArrangement.uncheckedCast(), flingBehavior.uncheckedCast(), userScrollEnabled,
        overscrollEffect.uncheckedCast(), content.uncheckedCast(), composer, changed or 1, changed1,
    )
}
