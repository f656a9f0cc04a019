// The recompose lambda of the shared UI holder's CompositionAnimation (Lottie's LottieAnimation, merged into it), with the arguments it was
// called with; kind 1 is registered where a composition is drawn, kind 0 where only the empty box is.
package J3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.util.ComposeUiHelpers
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode

class i_2(
    private val composition: LottieComposition?, private val progress: () -> Any?, private val modifier: Modifier,
    private val outlineMasks: Boolean, private val applyOpacity: Boolean, private val mergePaths: Boolean, private val renderMode: RenderMode?,
    private val keepOriginalBounds: Boolean, private val alignment: Alignment?, private val contentScale: ContentScale?,
    private val clipToBounds: Boolean, private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        ComposeUiHelpers.CompositionAnimation(composition, progress, modifier, outlineMasks, applyOpacity, mergePaths, renderMode, keepOriginalBounds,
                alignment, contentScale, clipToBounds, composer, changed or 1, defaults)
    }
}
