// The restart block of a screen's compiled Content (kind 5: DiagnosticScreen): recomposes the screen with the same flags.
package restart

import androidx.compose.runtime.Composer
import app.diagnostics.DiagnosticScreen

class ScreenRestartLambda(val screen: Any, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) = (screen as DiagnosticScreen).a(changed or 1, composer)
}
