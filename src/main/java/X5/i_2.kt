// The restart lambda of UiUtils.ExitButton under its minified name: it draws the button again.
package X5

import androidx.compose.runtime.Composer
import app.ui.UiUtils

class i_2(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.ExitButton(changed or 1, composer)
    }
}
