// The title bar in the compiled form ComposableWrapper's kind 0 calls (its body is nowhere in the tree): components.ScreenTopBar.
package titlebar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.state.runtime.call
import components.ScreenTopBar

object TitleBars {
    /** [title] with back running [onAction] (none when null), then [slot] at the end; [color] is not drawn (to check). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun titleBar(title: String, color: Long, slot: Function2<*, *, *>?, onAction: Function0<*>?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { ScreenTopBar(title, onAction?.let { { it() } }) { (slot as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 1) } }
}
