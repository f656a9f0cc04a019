/*
 * Scrolls toward a target offset held in valueRef and repeats until no further delta arrives. Each
 * pass measures the gap between the target and the current animated value. Unless the model asks
 * for immediate application, a gap of at least threshold is closed by one instant step of
 * threshold followed by a tween over the rest; otherwise the whole gap is dispatched at once. The
 * shared refs let the per-frame lambda raise the target and set keepGoing while the tween runs.
 */
package app.belrovan.signing

import app.ui.animation.AnimationFrameBlock
import app.ui.animation.Animations
import app.ui.animation.Easings
import app.ui.animation.FloatAnimation
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

internal class AnimateOffsetCoroutine(
    private val valueRef: Ref.FloatRef,
    private val animatedRef: Ref.ObjectRef<FloatAnimation>,
    private val modelRef: Ref.ObjectRef<ScrollDelta>,
    private val threshold: Float,
    private val context: ScrollDeltaLogic,
    private val durationUnit: Float,
    private val animator: ScrollingLogic,
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scope: ScrollScope) {
        val keepGoing = Ref.BooleanRef()
        keepGoing.element = true
        while (keepGoing.element) {
            keepGoing.element = false
            // remaining is signed. A target of 30 with the animation at 10 gives 20, which decides
            // both the step direction and whether the tween path applies.
            val remaining = valueRef.element - (animatedRef.element.valueState.value as Number).toFloat()
            if (!modelRef.element.applyImmediately) {
                if (!(abs(remaining) < threshold)) {
                    // Jump by one threshold step, then animate the rest
                    val step = sign(remaining) * threshold
                    context.dispatchScroll(scope, step)
                    val previous = animatedRef.element
                    val shifted = Animations.copyWithValue(previous, (previous.valueState.value as Number).toFloat() + step)
                    animatedRef.element = shifted
                    // Duration in ms is the distance still to cover divided by durationUnit,
                    // rounded. For example, 180 left with a durationUnit of 1.5 gives 120, which
                    // the next line caps to 100.
                    val rounded = (abs(valueRef.element - (shifted.valueState.value as Number).toFloat()) / durationUnit).roundToInt()
                    // Duration is capped at 100 ms
                    val duration = if (rounded > 100) 100 else rounded
                    val animation = animatedRef.element
                    val target = valueRef.element
                    val onFrame = DvirScreenLambda(context, modelRef, valueRef, animator, keepGoing, 0)
                    val lastValue = Ref.FloatRef()
                    lastValue.element = (animation.valueState.value as Number).toFloat()
                    Animations.animateTo(
                        animation,
                        target,
                        Animations.tween(duration, easing = Easings.defaultEasing),
                        true,
                        AnimationFrameBlock(lastValue, context, scope, onFrame, 3),
                    )
                    // If no delta arrived during the tween, the loop waits for one for the rest of
                    // a 50 ms window, that is, 50 minus the tween duration.
                    if (!keepGoing.element) {
                        keepGoing.element = ScrollDeltaLogic.waitForDelta(
                            context, modelRef, valueRef, animator, animatedRef, 50L - duration,
                        )
                    }
                    continue
                }
            }
            // Small gaps, and models flagged applyImmediately, are scrolled in one dispatch with
            // no animation, then the loop waits a full 50 ms for another delta.
            context.dispatchScroll(scope, remaining)
            keepGoing.element = ScrollDeltaLogic.waitForDelta(context, modelRef, valueRef, animator, animatedRef, 50L)
        }
    }
}
