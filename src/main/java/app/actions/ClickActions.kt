package app.actions

import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.usecase.ClearDTCUseCase
import com.dralator.app.App

/** Clicks of the notices' icons, by [kind]: 21 clears the truck's trouble codes (the settings row), 28 switches night mode. */
class ClickActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> ClearDTCUseCase(App.instance, App.instance.component.preferenceProvider.get())()
            28 -> AppStatePref.changeTheme()
        }
    }
}
