// AnimatedCounter's digit transition under its compiled name (kind 0): the new digit slides in from below while the old one slides out upwards.
package components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

class CountTransitionLambda(private val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        slideInVertically { it } + fadeIn() togetherWith slideOutVertically { -it } + fadeOut()
}
