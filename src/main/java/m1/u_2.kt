// Compose's FontStyle under its minified name: its constructor (0 normal, 1 italic).
package m1

import androidx.compose.ui.text.font.FontStyle

object u_2 {
    @JvmStatic operator fun invoke(value: Int): FontStyle? = FontStyle(value)
}
