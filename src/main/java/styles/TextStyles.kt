package styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

/** Titles, under the name the DVIR list's card calls. */
@Composable
fun titleTextStyle(): TextStyle = app.styles.titleTextStyle()

@Composable
fun appCheckboxColors() = controls.appCheckboxColors()

/** Body text and the app's radio button colours with the composer passed, as ScreenContentLambda calls them. */
fun bodyTextStyle(composer: Composer): TextStyle = app.ui.theme2.Typography.defaultTextStyle(composer)

fun appRadioButtonColors(composer: Composer): app.coroutines.A1_2 = app.ui.theme2.ThemeColors.textFieldColors(composer)
