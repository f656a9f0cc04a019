package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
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
