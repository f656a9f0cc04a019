// The recompose lambda of the shared UI holder's PlayingCompositionAnimation (Lottie's playing LottieAnimation, merged into it), with the
// arguments it was called with.
package J3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.util.ComposeUiHelpers
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode

/**
 * Every field is fixed at construction and never reassigned, so each invocation repeats the same
 * PlayingCompositionAnimation call; unlike i_2 it stores no defaults mask and no kind.
 */
class k_2(
    private val composition: LottieComposition?, private val modifier: Modifier, private val isPlaying: Boolean, private val restartOnPlay: Boolean,
    private val speed: Float, private val iterations: Int, private val outlineMasks: Boolean, private val applyOpacity: Boolean,
    private val mergePaths: Boolean, private val renderMode: RenderMode?, private val keepOriginalBounds: Boolean, private val alignment: Alignment?,
    private val contentScale: ContentScale?, private val clipToBounds: Boolean, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedNow value the runtime passes in is ignored; only the stored changed mask reaches
     * the call.
     */
    override fun invoke(composer: Composer, changedNow: Int) {
        // The stored changed mask goes out with its lowest bit set, as Compose's restart lambdas
        // do when they redraw a group, whatever bits it held before.
        ComposeUiHelpers.PlayingCompositionAnimation(composition, modifier, isPlaying, restartOnPlay, speed, iterations, outlineMasks, applyOpacity,
                mergePaths, renderMode, keepOriginalBounds, alignment, contentScale, clipToBounds, composer, changed or 1)
    }
}
