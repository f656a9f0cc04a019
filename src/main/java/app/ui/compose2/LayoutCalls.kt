// Compose's Row measure policy and modifier materializing as app/ui/compose2's compiled bodies call them (with the composer), handed on to I.q0_2 and x0.a_2.
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    I.q0_2.a(arrangement, alignment, composer, changed)

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = x0.a_2.d(composer, modifier)
