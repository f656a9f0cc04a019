// Compose's Modifier companion (the empty modifier) under a readable name.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}
