// animation's fade transitions under their minified holder: a fadeIn, b fadeOut (a [defaults] bit keeps that parameter's default).
package z

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object E_2 {
    @JvmStatic fun a(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition = if (animationSpec == null) fadeIn() else fadeIn(animationSpec)
    @JvmStatic fun b(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition = if (animationSpec == null) fadeOut() else fadeOut(animationSpec)
}
