// The name compiled code gives foundation's Image of a painter (ButtonContentLambda's tinted icon): u7.a_2.e.
package logview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object LogViews {
    /**
     * Passes every argument through unchanged and in the same order to u7.a_2.e, so callers use
     * the compiled parameter list. Nulls, the composer, and the changed and defaults values are
     * handed on as they are and are not read here.
     */
    @JvmStatic fun TintedIcon(
        painter: Painter?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = u7.a_2.e(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
