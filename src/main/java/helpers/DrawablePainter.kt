// painterResource (compiled form) under the name the device-actions card calls it by.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.state.runtime.PainterResources

fun drawablePainter(id: Int, composer: Composer, changed: Int): Painter = PainterResources.P(id, composer, changed)
