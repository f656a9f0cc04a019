// The title bar in the compiled forms the DVIR signing screen's SignatureScreenContent (render) and the log edit screen's bars ErrorDialogContent/RetryDialogContent (showButton) call: components.ScreenTopBar (back, then the title).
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

    /** [title] with back running [onBack] (app.components.BorderHelper.topBar; [size], the title's text size, and [modifier] as it takes them). */
    @JvmStatic fun showButton(title: String, size: Long, modifier: Modifier?, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        app.components.BorderHelper.topBar(title, size, modifier, onBack, composer, changed, defaults)
}
