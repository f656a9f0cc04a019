// Compose's Arrangement under a second readable name; hands on to layout.Arrangements.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = layout.Arrangements.start
    @JvmField val top: Arrangement.Vertical = layout.Arrangements.top
    @JvmField val center: Arrangement.HorizontalOrVertical = layout.Arrangements.center

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = layout.Arrangements.spacedBy(space)
}
