// The screens' title bar (components.ScreenTopBar: back, then the title) in the compiled form the feedback form's FeedbackFormScreen calls.
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import components.ScreenTopBar

object BorderHelper {
    /** [title] with back running [onBack]; [color] and [modifier] are left at their defaults when [defaults] says so (bits 1, 2). */
    @JvmStatic fun topBar(title: String, color: Long, modifier: Modifier?, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.call { ScreenTopBar(title, onBack = { onBack() }) }
}
