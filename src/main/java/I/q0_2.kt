// Compose's Row measure policy (RowKt.rowMeasurePolicy) under its minified name.
package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.state.runtime.LayoutNodes

object q0_2 {
    /**
     * Does nothing itself: the arrangement, vertical alignment, composer and changed bits go to
     * LayoutNodes.row in the same order, and its policy is returned as is.
     */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutNodes.row(arrangement, alignment, composer, changed)
}
