// foundation's package-private lazy list measure policy (rememberLazyListMeasurePolicy's object): no public form.
// Reached by no path (only ComposeHelpers.LazyListContent builds it, and nothing calls that).
package K

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

class o_2(
    state: Any?, isVertical: Boolean, contentPadding: Any?, reverseLayout: Boolean, itemProvider: Any?, verticalArrangement: Any?,
    horizontalArrangement: Any?, beyondBoundsItemCount: Int, coroutineScope: Any?, graphicsContext: Any?, stickyHeaders: Any?,
    horizontalAlignment: Any?, verticalAlignment: Any?,
) : LazyLayoutMeasurePolicy {
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult = throw UnsupportedOperationException()
}
