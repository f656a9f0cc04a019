// A typeface request (font family, weight, style, synthesis and the loader's cache key) as the font resolver's merged lambda builds it; the library's own request class is internal.
package m1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class H_2(@JvmField val a: FontFamily?, @JvmField val b: FontWeight, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Any?)
