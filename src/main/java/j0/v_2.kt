@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
// material3's shape tokens under their minified holder: d the small corner.
package j0

import androidx.compose.material3.tokens.ShapeKeyTokens

object v_2 {
    @JvmField val d = ShapeKeyTokens.CornerSmall
}
