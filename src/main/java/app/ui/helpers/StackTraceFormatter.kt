package app.ui.helpers

/** The text the app logs for a failure: the throwable's stack trace. */
object StackTraceFormatter {
    fun format(throwable: Throwable): String = throwable.stackTraceToString()
}
