/*
 * Collects scroll events with collectLatest, which cancels the fade still running for the previous
 * event, so each new event restarts the show-then-fade cycle.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ScrollbarCollectJob(
    private val flow: Flow<Unit>,
    private val alpha: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        flow.collectLatest(ScrollbarFadeJob(alpha = alpha)::run)
    }
}
