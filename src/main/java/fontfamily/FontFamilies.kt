// Compose's FontFamily of fonts under the readable holder compiled code names.
package fontfamily

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    @JvmStatic fun familyOf(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
