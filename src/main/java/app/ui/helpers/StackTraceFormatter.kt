package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The text the app logs for a failure: the throwable's stack trace. */
object StackTraceFormatter {
    fun format(throwable: Throwable): String = throwable.stackTraceToString()

    /** A size the layout measured in pixels, in dp (the home's timer layout reads its width so). */
    @Composable
    fun pxToDp(px: Int): Dp = utils.pxToDp(px)
}
