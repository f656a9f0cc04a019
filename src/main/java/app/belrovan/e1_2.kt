@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// material's LocalShapes under its minified holder.
package app.belrovan

import androidx.compose.material.LocalShapes

object e1_2 {
    @JvmField val a = LocalShapes
}
