package app.actions

import com.caltafen.core.prefs.AppStatePref

/** Clicks of the notices' icons, by [kind]: 28 switches night mode. */
class ClickActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> AppStatePref.changeTheme()
        }
    }
}
