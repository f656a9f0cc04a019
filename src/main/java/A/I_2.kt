// A merged recompose lambda: kind 17 recomposes a screen's content (the driving pop-up).
package A

import androidx.compose.runtime.Composer
import app.state.runtime.call
import cafe.adriel.voyager.core.screen.Screen

class I_2(private val captured: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) {
        when (kind) {
            17 -> composer.call { (captured as Screen).Content() }
        }
    }
}
