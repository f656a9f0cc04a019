package app.ui.compose2

import android.view.ViewConfiguration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay

// Coroutine to manage the visibility fade-out animation
class ScrollbarFadeJob(private val alpha: Animatable<Float, AnimationVector1D>) {
    /**
     * The event carries no data. Each call shows the bar at full alpha, then fades it out once the
     * scroll default delay has passed.
     */
    suspend fun run(event: Unit) {
        // 1. Instant show
        alpha.snapTo(1f)

        // 2. Wait for the delay (Android default timeout)
        delay(ViewConfiguration.getScrollDefaultDelay().toLong())

        // 3. Smooth fade out
        alpha.animateTo(
            0f,
            OverscrollUtils.scrollFade
        )
    }
}
