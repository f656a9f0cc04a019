// Compose's FontFamilyKt under its minified name: b is FontFamily(fonts).
package g1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object b_2 {
    @JvmStatic fun b(font: Font): FontFamily = FontFamily(font)

    @JvmStatic fun b(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
