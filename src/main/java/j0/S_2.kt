@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// material3's base text style of its type scale (DefaultTextStyle) under its minified holder.
package j0

import androidx.compose.material3.tokens.DefaultTextStyle

object S_2 {
    @JvmField val a = DefaultTextStyle
}
