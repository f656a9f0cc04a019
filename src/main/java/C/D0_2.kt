// foundation's rememberOverscrollEffect under its minified holder.
package C

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composer
import app.state.runtime.value

object D0_2 {
    /**
     * Runs foundation's rememberOverscrollEffect inside the given composer and hands its nullable
     * result straight back to the caller.
     */
    @JvmStatic fun a(composer: Composer): OverscrollEffect? = composer.value { rememberOverscrollEffect() }
}
