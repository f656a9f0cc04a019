package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dralator.app.R

/**
 * The app's thirteen text styles, in the order ThemeDefaults builds them; the screens read them
 * through LocalAppTypography.
 */
class AppTypography(
    val display: TextStyle, val title1: TextStyle, val title1Semi: TextStyle, val title2Medium: TextStyle,
    val body: TextStyle, val callout: TextStyle, val subhead: TextStyle, val footnote: TextStyle,
    val caption1: TextStyle, val caption2: TextStyle, val captionBold: TextStyle, val micro1: TextStyle,
    val micro2: TextStyle,
)

private val appFontFamily = FontFamily(
    Font(R.font.app_regular, FontWeight.Normal),
    Font(R.font.app_medium, FontWeight.Medium),
    Font(R.font.app_semibold, FontWeight.SemiBold),
    Font(R.font.app_bold, FontWeight.Bold),
)

private fun style(size: Int, weight: FontWeight, letterSpacing: TextUnit, lineHeight: Int) =
    TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = appFontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight.sp)

/**
 * Letter spacing is the size times -0.01 for most styles, -0.02 for display, and 0 for sizes 14 and
 * below.
 */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf {
    AppTypography(
        style(22, FontWeight.Bold, (-0.44).sp, 28), style(18, FontWeight.Medium, (-0.18).sp, 24),
        style(18, FontWeight.Medium, (-0.18).sp, 24), style(18, FontWeight.Normal, (-0.18).sp, 24),
        style(17, FontWeight.SemiBold, (-0.17).sp, 24), style(16, FontWeight.SemiBold, (-0.16).sp, 20),
        style(15, FontWeight.SemiBold, (-0.15).sp, 20), style(16, FontWeight.Medium, (-0.16).sp, 20),
        style(16, FontWeight.Normal, (-0.16).sp, 20), style(15, FontWeight.Medium, (-0.15).sp, 20),
        style(14, FontWeight.SemiBold, 0.sp, 20), style(13, FontWeight.Medium, 0.sp, 16),
        style(13, FontWeight.Normal, 0.sp, 16),
    )
}
