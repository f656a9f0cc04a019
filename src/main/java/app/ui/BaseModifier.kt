// Compose's Modifier companion (the empty modifier) under a readable name.
package app.ui

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}
