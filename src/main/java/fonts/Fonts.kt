// Compose's resource Font under the readable holder compiled code names (g7.c_2.b).
package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object Fonts {
    @JvmStatic fun font(resId: Int, weight: FontWeight?, defaults: Int): Font = g7.c_2.b(resId, weight, defaults)
}
