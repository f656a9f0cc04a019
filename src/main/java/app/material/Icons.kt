// material's Icon of a Painter under the readable holder compiled code names (c0.w0_2.a).
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object Icons {
    @JvmStatic fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        c0.w0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
