// compose-ui's layout modifiers under their merged minified name: b is layout(measure), d onGloballyPositioned, e onSizeChanged.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Each callback arrives untyped and is cast unchecked. Generic argument types are erased, so a
 * mismatch surfaces only when the callback runs.
 */
object a_2 {
    /**
     * measure gets the MeasureScope, the child and the constraints, and must return the
     * MeasureResult. It therefore does both measuring and placement.
     */
    @JvmStatic fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout { measurable, constraints ->
            (measure as Function3<MeasureScope, Measurable, Constraints, MeasureResult>)(this, measurable, constraints)
        }

    /**
     * The callback receives the node's LayoutCoordinates after layout, whenever its global
     * position changes.
     */
    @JvmStatic fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onGloballyPositioned as Function1<LayoutCoordinates, *>)(it) }

    /**
     * The callback receives the new IntSize in pixels, on first layout and whenever the size
     * changes.
     */
    @JvmStatic fun e(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as Function1<IntSize, *>)(it) }
}
