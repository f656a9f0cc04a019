// material's LocalContentColor under its minified holder.
package app.belrovan

import androidx.compose.material.LocalContentColor

object E_2 {
    @JvmField val a = LocalContentColor
}
