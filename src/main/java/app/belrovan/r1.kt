// The swipe-to-dismiss content's offset under its minified name: the dismiss state's horizontal offset, rounded.
package app.belrovan

import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class r1(private val state: SwipeableState<*>, private val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(state.offset.value.roundToInt(), 0)
}
