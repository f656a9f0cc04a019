// Compose's Modifier companion (the empty modifier) under its minified name.
package x0

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField val a: Modifier = Modifier
}
