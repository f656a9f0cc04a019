// The restart lambda of sidesheet.UiUtils.LogEventIcon under its compiled name: it draws the icon again with its arguments.
package components

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import com.caltafen.domain.model.Log

class LogIconRestartLambda(private val log: Log, private val large: Boolean, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiUtils.LogEventIcon(log, large, composer, changed or 1, defaults)
    }
}
