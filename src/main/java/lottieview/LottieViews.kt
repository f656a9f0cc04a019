// lottie-compose's LottieAnimation in the compiled form.
package lottieview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

object LottieViews {
    /**
     * Takes LottieAnimation's compiled parameter list but makes the source-level call inside
     * composer.call. renderMode, dynamicProperties, alignment and changed are accepted but not
     * passed on, so LottieAnimation falls back to its own defaults for those.
     */
    @JvmStatic fun lottieAnimation(
        composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float, iterations: Int,
        outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean, renderMode: Any?,
        maintainOriginalImageBounds: Boolean, dynamicProperties: Any?, alignment: Any?, clipToCompositionBounds: Boolean,
        composer: Composer, changed: Int,
    ) = composer.call {
        // A speed of 0 becomes 1f, so a caller passing 0 plays at normal speed instead of not
        // moving. Any other speed, including a negative one, goes through as is.
        LottieAnimation(
            composition, modifier, isPlaying = isPlaying, restartOnPlay = restartOnPlay,
            speed = if (speed == 0f) 1f else speed, iterations = iterations,
            outlineMasksAndMattes = outlineMasksAndMattes, applyOpacityToLayers = applyOpacityToLayers,
            enableMergePaths = enableMergePaths, maintainOriginalImageBounds = maintainOriginalImageBounds,
            clipToCompositionBounds = clipToCompositionBounds,
        )
    }
}
