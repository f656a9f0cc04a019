// Compose's ColorKt and RectangleShape under a readable name: color is Color(argb) packed (E0.K_2).
package graphics

import androidx.compose.ui.graphics.Shape

object ColorUtils {
    @JvmField val rectangleShape: Shape = E0.K_2.a

    @JvmStatic fun color(argb: Long): Long = E0.K_2.d(argb)
}
