// Compose's window-insets padding modifier factories (the composed lambdas of safeDrawingPadding ... mandatorySystemGesturesPadding, in the order WindowInsetsPadding declares them) under their minified name.
package I

import androidx.compose.foundation.layout.captionBarPadding
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.mandatorySystemGesturesPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.safeGesturesPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.systemGesturesPadding
import androidx.compose.foundation.layout.waterfallPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Each instance returns one window-insets padding modifier, chosen by kind when constructed; the
 * incoming modifier, composer and change flags are not read, so the returned chain starts from the
 * empty Modifier and holds only that padding.
 */
class D0_2(private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Kinds 0 to 10 map one to one in the listed order, so kind 6 yields imePadding.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        0 -> Modifier.safeDrawingPadding()
        1 -> Modifier.safeGesturesPadding()
        2 -> Modifier.safeContentPadding()
        3 -> Modifier.systemBarsPadding()
        4 -> Modifier.displayCutoutPadding()
        5 -> Modifier.statusBarsPadding()
        6 -> Modifier.imePadding()
        7 -> Modifier.navigationBarsPadding()
        8 -> Modifier.captionBarPadding()
        9 -> Modifier.waterfallPadding()
        // Kind 11, and any value not listed above, including negative ones, falls through to
        // mandatorySystemGesturesPadding, so an out-of-range kind never throws.
        10 -> Modifier.systemGesturesPadding()
        else -> Modifier.mandatorySystemGesturesPadding()
    }
}
