// Compose's FontFamily of fonts under the readable holder compiled code names.
package app.text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    @JvmStatic fun create(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
