// The minified holder app.compose.common.b_2: compose-ui-text's FontFamily of one font.
package app.compose.common

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object b_2 {
    @JvmStatic
    fun b(font: Font): FontFamily = FontFamily(font)
}
