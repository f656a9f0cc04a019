// The restart lambda of UiUtils.RoundedCard under its minified name: it draws the card again with the same arguments.
package X5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.UiUtils

class S0_2(
    private val modifier: Modifier?,
    private val radius: Float,
    private val backgroundColor: Color?,
    private val borderColor: Color?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.RoundedCard(modifier, radius, backgroundColor, borderColor, content, composer, changed or 1, defaults)
    }
}
