// Compose's FontFamily statics under their minified holder: m is the generic sans-serif family.
package m1

import androidx.compose.ui.text.font.FontFamily

object n_2 {
    @JvmField val m = FontFamily.SansSerif
}
