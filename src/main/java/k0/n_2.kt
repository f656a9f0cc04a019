// Compose's Composer.Companion under its minified name: `a` is Composer.Empty, the value a slot holds before anything is remembered in it.
package k0

import androidx.compose.runtime.Composer

object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}
