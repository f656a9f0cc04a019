// animation-core's easing curves under their minified holder: a linear, d fast-out-slow-in.
package A

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

object C_2 {
    @JvmField val a = LinearEasing
    @JvmField val d = FastOutSlowInEasing
}
