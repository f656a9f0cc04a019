// Compose's Box measure policy under a readable name (I.p_2.d).
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = I.p_2.d(alignment, propagateMinConstraints)
}
