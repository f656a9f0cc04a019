// The restart block of a screen's compiled content (kind 19: DiagnosticScreen.showContent): recomposes it with the same view model.
package screen

import androidx.compose.runtime.Composer
import app.diagnostics.DiagnosticScreen
import app.diagnostics.DiagnosticViewModel

class ScreenContentRestartLambda(val screen: Any, val changed: Int, val kind: Int, val model: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedNow: Int) =
        (screen as DiagnosticScreen).showContent(model as DiagnosticViewModel, composer, changed or 1)
}
