package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalAppColors
import utils.scaledSp

/** The text of a message shown in a dialog or a sheet. */
@Composable
fun messageTextStyle(): TextStyle = TextStyle(
    color = LocalAppColors.current.textPrimary,
    fontSize = scaledSp(20),
    fontWeight = FontWeight.SemiBold,
    textAlign = TextAlign.Center,
)

/** The app's text styles under the name the notices read them by. */
object Typography {
    /** Body text: 16 on a 20 line, regular, in the theme's text colour. */
    @Composable
    fun defaultTextStyle(): TextStyle = TextStyle(
        color = LocalAppColors.current.text,
        fontSize = scaledSp(16),
        lineHeight = scaledSp(20),
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(2131296256)),
    )

    @Composable
    fun titleTextStyle(): TextStyle = app.styles.titleTextStyle()

    /** Section labels: 18, semibold. */
    @Composable
    fun largeTextStyle(): TextStyle = TextStyle(fontSize = scaledSp(18), fontWeight = FontWeight.SemiBold)
}

/** Titles, under the name the DVIR list's card calls. */
@Composable
fun titleTextStyle(): TextStyle = app.styles.titleTextStyle()

@Composable
fun appCheckboxColors() = controls.appCheckboxColors()
