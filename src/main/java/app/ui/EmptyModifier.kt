// Compose's Modifier companion (the empty modifier) under a second readable name.
package app.ui

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = BaseModifier.instance
}
