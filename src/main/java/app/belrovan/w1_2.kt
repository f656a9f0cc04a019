// The factory of material's swipeable modifier (anchors, state, resistance, thresholds, velocity threshold, enabled, interaction source, reversed) that Modifier.composed runs, under its minified name.
package app.belrovan

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Holds the swipeable arguments captured when the modifier is composed, and builds the swipeable
 * modifier from them each time it is invoked.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class w1_2(
    private val anchors: Map<Float, Any?>, private val state: SwipeableState<*>, private val resistance: ResistanceConfig?,
    private val thresholds: (Any?, Any?) -> Any?, private val velocityThreshold: Float, private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource?, private val reverseDirection: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    /**
     * The orientation is always horizontal. The stored state is cast to SwipeableState<Any?>. Each
     * thresholds result is cast to ThresholdConfig, so a result of any other type throws
     * ClassCastException once the swipe reads it. The Float velocity threshold is wrapped as Dp,
     * so 125f becomes 125.dp.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.swipeable(
        state as SwipeableState<Any?>, anchors, Orientation.Horizontal, enabled, reverseDirection, interactionSource,
        { from, to -> thresholds(from, to) as ThresholdConfig }, resistance, Dp(velocityThreshold),
    )
}
