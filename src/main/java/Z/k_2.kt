// foundation's CursorAnimationState (the blinking cursor's alpha) under its minified name: a stand-in, as the library's class is internal.
package Z

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.delay

class k_2(private val blinkEnabled: Boolean) {
    /** The cursor's alpha: 1 shown, 0 hidden. */
    val alpha = mutableFloatStateOf(0f)

    /** Shows the cursor, then blinks it every 500 ms while blinking is on. */
    suspend fun snapToVisibleAndAnimate() {
        alpha.floatValue = 1f
        if (!blinkEnabled) return
        while (true) {
            delay(500)
            alpha.floatValue = 0f
            delay(500)
            alpha.floatValue = 1f
        }
    }
}
