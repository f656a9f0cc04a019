// Compose's Row measure policy under a readable name (I.q0_2.a).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxMeasurePolicyFactory {
    /**
     * Passes the arrangement, vertical alignment, composer and changed flags unchanged to I.q0_2.a
     * and returns the measure policy it gives back.
     */
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        I.q0_2.a(arrangement, alignment, composer, changed)
}
