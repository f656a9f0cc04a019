// animation-core's animate*AsState under their minified holder: a animates a Dp (passed as its Float), b a Float.
package A

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.state.runtime.value

object i_2 {
    /** animateDpAsState(targetValue, animationSpec, label); bit 3 of [defaults] keeps no finished listener. */
    @JvmStatic fun a(targetValue: Float, animationSpec: AnimationSpec<Dp>, label: String, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        composer.value { animateDpAsState(Dp(targetValue), animationSpec, label) }

    /** animateFloatAsState(targetValue, animationSpec, label) with the default visibility threshold and no finished listener. */
    @JvmStatic fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        composer.value { animateFloatAsState(targetValue, animationSpec, label = label) }
}
