// Composer.Empty (Composer.Empty, what a slot holds before anything is remembered) under a readable name.
package app.state.runtime

import androidx.compose.runtime.Composer

object SlotMarkers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
