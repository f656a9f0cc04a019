package app.context

import android.content.Context

/**
 * The application context the component hands to everything it builds.
 */
class AppContextHolder(@JvmField val context: Context) {
    companion object {
        /** The application's context (App.appContext), as the home's merged actions read it. */
        val appContext: Context? get() = com.dralator.app.App.appContext()
    }
}
