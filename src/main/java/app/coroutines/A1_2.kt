// material3's RadioButtonColors (selected, unselected, disabled selected, disabled unselected), held packed as the theme's Java code reads them, under its minified name; a scheme's cached default colours (what ColorScheme caches) are kept per scheme.
package app.coroutines

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.graphics.Color
import java.util.WeakHashMap

class A1_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    /** The colours as material3 takes them. */
    fun colors(): RadioButtonColors = RadioButtonColors(Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()))

    companion object {
        private val cache = WeakHashMap<ColorScheme, A1_2>()

        /** The default radio button colours cached for [scheme], if any. */
        @JvmStatic fun b0(scheme: ColorScheme): A1_2? = cache[scheme]

        /** Caches [colors] as [scheme]'s default radio button colours. */
        @JvmStatic fun b0(scheme: ColorScheme, colors: A1_2) {
            cache[scheme] = colors
        }
    }
}
