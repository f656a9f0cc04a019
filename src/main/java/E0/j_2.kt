// Compose's Path additions (Path.addPath, addRect, addRoundRect with their defaults) under their minified name.
package E0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

object j_2 {
    @JvmStatic fun a(path: Path, other: Path) = path.addPath(other)

    @JvmStatic fun b(path: Path, rect: Rect) = path.addRect(rect)

    @JvmStatic fun c(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
}
