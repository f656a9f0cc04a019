// ui's PinnableContainer locals under their minified holder: a is LocalPinnableContainer.
package V0

import androidx.compose.ui.layout.LocalPinnableContainer

object a0_2 {
    @JvmField val a = LocalPinnableContainer
}
