// animation-core's statics under their minified holder (Animatable, the float converter, tween, spring, infiniteRepeatable and the infinite transition), as compiled code calls them.
package A

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import app.state.runtime.isDefault
import app.state.runtime.value

object e_2 {
    /** The Float converter (Float.VectorConverter). */
    @JvmField val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** Animatable(initialValue) of a Float. */
    @JvmStatic fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** InfiniteTransition.animateFloat; the state it gives is the transition's animation state. */
    @JvmStatic fun e(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
        label: String, composer: Composer, changed: Int, defaults: Int,
    ): J_2 = composer.value { transition.animateFloat(initialValue, targetValue, animationSpec, label) } as J_2

    /** infiniteRepeatable(animation, repeatMode); bit 2 of [defaults] keeps the default start offset. */
    @JvmStatic fun <T> l(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, if (defaults.isDefault(1)) RepeatMode.Restart else repeatMode!!)

    /** rememberInfiniteTransition() with its default label. */
    @JvmStatic fun m(composer: Composer): InfiniteTransition = composer.value { rememberInfiniteTransition() }

    /** spring(dampingRatio, stiffness, visibilityThreshold); a [defaults] bit keeps that parameter's default. */
    @JvmStatic fun <T> o(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> = spring(
        if (defaults.isDefault(0)) Spring.DampingRatioNoBouncy else dampingRatio,
        if (defaults.isDefault(1)) Spring.StiffnessMedium else stiffness,
        if (defaults.isDefault(2)) null else visibilityThreshold,
    )

    /** tween(durationMillis, delayMillis, easing); a [defaults] bit keeps that parameter's default. */
    @JvmStatic fun <T> p(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        if (defaults.isDefault(0)) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaults.isDefault(1)) 0 else delayMillis,
        if (defaults.isDefault(2)) FastOutSlowInEasing else easing!!,
    )
}
