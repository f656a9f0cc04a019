package app.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalAppColors
import com.dralator.app.R
import utils.adaptiveDp
import utils.dpToSp

/**
 * Style of screen titles: 22 on 28, semibold, centred, in the primary text colour.
 */
@Composable
fun titleTextStyle(): TextStyle = TextStyle(
    color = LocalAppColors.current.textPrimary,
    fontSize = dpToSp(adaptiveDp(22)),
    lineHeight = dpToSp(adaptiveDp(28)),
    fontWeight = FontWeight.SemiBold,
    fontFamily = FontFamily(Font(R.font.app_semibold)),
    textAlign = TextAlign.Center,
)
