// Compose's Column measure policy (ColumnKt.columnMeasurePolicy) under its minified name.
package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.state.runtime.LayoutNodes

object w_2 {
    /**
     * Forwards its four arguments unchanged to LayoutNodes.column; here the arrangement is
     * vertical and the alignment horizontal, the reverse of the pair q0_2.a passes for a row.
     */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutNodes.column(arrangement, alignment, composer, changed)
}
