package privonix

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Animated visibility content showing the trailer notice.
 * @property index - Index for the specific animated hide content.
 */
class AnimatedHideContent(val ctx: DutyStatusScreen, val index: Int) {
    @Composable
    operator fun invoke(scopeAnimatedVisibility: AnimatedVisibilityScope) {
        // Every branch renders the same notice, so the output never depends on index, even for
        // out-of-range values.
        when (index) {
            0 -> ctx.TrailerNotice()
            1 -> ctx.TrailerNotice()
            2 -> ctx.TrailerNotice()
            else -> ctx.TrailerNotice()
        }
    }
}
