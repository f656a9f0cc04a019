// Stand-in for android-http-download-manager's argument checks.
package app.util

object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
