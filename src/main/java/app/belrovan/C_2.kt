// material's LocalContentAlpha under its minified holder.
package app.belrovan

import androidx.compose.material.LocalContentAlpha

object C_2 {
    @JvmField val a = ProvidableCompositionLocal(LocalContentAlpha)
}
