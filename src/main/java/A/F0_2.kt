// animation-core's transition animation (what Transition.animateFloat builds) under its minified holder.
package A

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.runtime.Composer
import app.state.runtime.value

object F0_2 {
    /**
     * The animation of [transition] from [initialValue] (its current state's value) to [targetValue] (its target
     * state's value) with [animationSpec].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T, V : AnimationVector> c(
        transition: Transition<*>, initialValue: T, targetValue: T, animationSpec: FiniteAnimationSpec<T>,
        typeConverter: TwoWayConverter<T, V>, composer: Composer, changed: Int,
    ): Transition<Any?>.TransitionAnimationState<T, V> = composer.value {
        val states = transition as Transition<Any?>
        states.animateValue(typeConverter, { animationSpec }, "") { state -> if (state == states.targetState) targetValue else initialValue }
    } as Transition<Any?>.TransitionAnimationState<T, V>
}
