// The text field magnifier's size callback under its minified name: the magnifier's size in dp, stored in pixels.
package b0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class l0_2(private val density: Density, private val sizeState: MutableState<IntSize>, private val kind: Int) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        sizeState.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
    }
}
