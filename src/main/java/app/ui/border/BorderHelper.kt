// The title bar in the compiled form the DVIR signing screen's SignatureScreenContent calls: components.ScreenTopBar (back, then the title) with the footer at its end.
package app.ui.border

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import components.ScreenTopBar

object BorderHelper {
    /** [header] with back running [onBack], then [footer], in [modifier]; [done] is not drawn (to check: what the compiled bar shows for it). */
    @JvmStatic fun render(modifier: Modifier, header: String, onBack: () -> Unit, footer: (Composer, Int) -> Unit, done: Boolean, composer: Composer) =
        composer.call { Box(modifier) { ScreenTopBar(header, onBack) { footer(currentComposer, 1) } } }
}
