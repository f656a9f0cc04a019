// Composer.Empty (k0.n_2.a, what a slot holds before anything is remembered) under a readable name.
package app.state.runtime

object SlotMarkers {
    @JvmField
    val EMPTY: Any = k0.n_2.a
}
