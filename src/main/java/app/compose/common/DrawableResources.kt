// painterResource under the readable holder compiled code names (app.ui.support.H_2.P).
package app.compose.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object DrawableResources {
    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int): Painter = app.ui.support.H_2.P(id, composer, changed)
}
