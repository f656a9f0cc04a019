package app.actions

import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.usecase.ClearDTCUseCase
import com.dralator.app.App
import com.dralator.app.MainActivity

/** The same clicks under the name the ELD disconnect dialog's Close takes them by. */
typealias ClickHandler = ClickActions

/** Clicks of the notices' icons, by [kind]: 16 closes the connected ELD's dialog, 21 clears the truck's trouble codes (the settings row), 28 switches night mode. */
class ClickActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> MainActivity.showConfirmation.value = false
            21 -> ClearDTCUseCase(App.instance, App.instance.component.preferenceProvider.get())()
            28 -> AppStatePref.changeTheme()
        }
    }
}
