package errors

/** The text an error is logged with: its stack trace. */
object ErrorFormatter {
    fun format(throwable: Throwable): String = throwable.stackTraceToString()
}
