// The animated alert's opacity effect under its minified name: animates to 1 when shown and 0 when hidden, then reports the end.
package app.belrovan

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class h1_2(
    alpha: Animatable<*, *>, private val visible: Boolean, private val animationSpec: AnimationSpec<Float>,
    private val onAnimationFinish: () -> Any?, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val alpha = alpha as Animatable<Float, AnimationVector1D>

    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(if (visible) 1f else 0f, animationSpec)
        onAnimationFinish()
    }
}
