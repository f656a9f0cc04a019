// Compose's LayoutCoordinatesKt under its minified name: f is boundsInWindow.
package V0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object l0_2 {
    @JvmStatic fun f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
