// Compose's Arrangement under a readable name, sizes in dp.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = I.j_2.i(space)
}
