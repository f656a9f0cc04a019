package app.diagnostics

import androidx.compose.runtime.Composer
import app.state.runtime.call
import components.ScreenTopBar

/** The settings screen's top bar: its title and the back button (SettingsClickAction 2). */
class TopBarContent(val viewModel: DiagnosticViewModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composer.call { ScreenTopBar("Settings", SettingsClickAction(viewModel, 2)) }
}
