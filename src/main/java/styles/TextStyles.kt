package styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.runtime.value
import androidx.compose.runtime.currentComposer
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

/** The theme's text styles (app.ui.theme2.Typography) under the name the written styles read them by. */
object Typography {
    @Composable
    fun defaultTextStyle(): TextStyle = app.ui.theme2.Typography.defaultTextStyle(currentComposer)

    @Composable
    fun titleTextStyle(): TextStyle = app.ui.theme2.Typography.titleTextStyle(currentComposer)

    @Composable
    fun largeTextStyle(): TextStyle = app.ui.theme2.Typography.largeTextStyle(currentComposer)
}

/** Titles, under the name the DVIR list's card calls. */
@Composable
fun titleTextStyle(): TextStyle = app.styles.titleTextStyle()

@Composable
fun appCheckboxColors() = controls.appCheckboxColors()

/** Body text and the app's radio button colours with the composer passed, as ScreenContentLambda calls them. */
fun bodyTextStyle(composer: Composer): TextStyle = composer.value { app.ui.style.bodyTextStyle() }

fun appRadioButtonColors(composer: Composer): app.coroutines.A1_2 = app.ui.theme2.ThemeColors.textFieldColors(composer)
