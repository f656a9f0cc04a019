// The restart lambda of sidesheet.UiUtils.AnimatedCounter under its minified name: it draws the counter again with the same arguments.
package D

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.sidesheet.UiUtils

class f_2(
    private val count: String,
    private val style: TextStyle,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.AnimatedCounter(count, style, modifier, composer, changed or 1, defaults)
    }
}
