/*
 * Coroutine body that removes every entry from the app's default preferences. apply writes them in
 * the background, and the !! throws if no application is available.
 */
package app.call

import app.ui.timer.ComposeHelpers
import com.dralator.app.App
import kotlinx.coroutines.CoroutineScope

class ClearPrefsJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = App.getApplication()
        ComposeHelpers.getDefaultPreferences(context!!).edit().clear().apply()
    }
}
