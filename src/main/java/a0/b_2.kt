// compose-foundation's min-lines text layout cache (internal) under its minified name, written out: the layout direction (a), resolved style (b),
// density (c) and font family resolver (d) a cached measurement was made for, and the last one made (h).
package a0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class b_2(
    @JvmField val a: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: Density,
    @JvmField val d: FontFamily.Resolver,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
