package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class CallPanelLayout(
    val heightHolder: Ref.ObjectRef<MutableState<Int>>,
    // Call site index; every variant measures the same way
    val variant: Int,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        measure: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val constrained = this.heightHolder.element
        // Constraints pass through unchanged, so the panel keeps its natural size.
        val placeable =
            measurable.measure(constraints)

        // Remembers the measured panel height for the screen around it
        constrained.value = placeable.height

        return measure.layout(
            placeable.width,
            placeable.height
        ) {
            placeable.place(0, 0)
        }
    }
}
