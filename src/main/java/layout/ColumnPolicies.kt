// Compose's Column measure policy under a readable name (I.w_2.a).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    /**
     * Forwards all four arguments unchanged to I.w_2.a and returns whatever policy it gives. The
     * composer and changed values are passed through and not read here.
     */
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        I.w_2.a(arrangement, alignment, composer, changed)
}
