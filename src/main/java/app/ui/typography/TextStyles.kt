package app.ui.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme.defaultTextStyle
import app.theme.headlineTextStyle

/** The text styles under the names the inspection cards read them by. */
object TextStyles {
    @Composable
    fun title(): TextStyle = headlineTextStyle()

    @Composable
    fun body(): TextStyle = defaultTextStyle()
}

/** The values of the day's Main info card, in the body style (to check). */
@Composable
fun valueTextStyle(): TextStyle = defaultTextStyle()
