// foundation's Image of a Painter under the readable holder compiled code names (u7.a_2.e).
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object Images {
    /**
     * Every argument, the nullable painter and the defaults mask included, goes unchanged and in
     * the same order to u7.a_2.e. Null handling and the default bits are left to that call.
     */
    @JvmStatic fun image(
        painter: Painter?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = u7.a_2.e(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
