@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// material3's interactive component size statics under their minified holder: a the minimum-size enforcement local.
package app.coroutines

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement

object y0_2 {
    @Suppress("DEPRECATION")
    @JvmField val a = LocalMinimumInteractiveComponentEnforcement
}
