@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
// The lazy layout's sticky items placement under its minified holder: a sticks headers to the top.
package M

import androidx.compose.foundation.lazy.layout.StickyItemsPlacement

object c0_2 {
    @JvmField val a = StickyItemsPlacement.StickToTopPlacement
}
