package app.context

import android.content.Context

/**
 * The application context the component hands to everything it builds.
 */
class AppContextHolder(@JvmField val context: Context)
