// Compose's ColorKt and RectangleShapeKt under their merged minified name: colours as packed Color values.
package E0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object K_2 {
    @JvmField val a: Shape = RectangleShape

    /** Color(argb Int). */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb Long). */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic fun z(color: Long): Int = Color(color.toULong()).toArgb()
}
