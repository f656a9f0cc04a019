package appcontext

import android.content.Context
import app.ui.timer.ComposeHelpers

/** The application context, as the app's actions read it (null before the application starts). */
object AppContext {
    fun get(): Context? = ComposeHelpers.getAppContext()
}
