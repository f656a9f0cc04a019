/*
 * Builds the app's Material 3 theme from a night-mode flag: it picks one of two fixed color
 * schemes, sizes body text through UiUtils zoom scaling, and passes colors, typography and default
 * shapes to MaterialTheme. Two helpers depend on the current configuration: getTextSize returns a
 * base size from the big-version preference and the device form, and landscapePadding adds
 * navigation bar insets only in landscape.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.sidesheet.UiUtils
import com.dralator.app.R
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref

/**
 * Dark color scheme, used while night mode is on.
 */
val dayColors: ColorScheme = darkColorScheme(
    primary = Color(4294942988L),
    secondary = Color(4279902777L),
    background = Color(4278190080L),
    surfaceDim = Color(4278190080L),
    surfaceContainerLowest = Color(4278190080L),
    surfaceContainerHighest = Color(4280361508L)
)

/**
 * Light color scheme, used while night mode is off.
 */
val nightColors: ColorScheme = lightColorScheme(
    primary = Color(4294942988L),
    secondary = Color(4279902777L),
    background = Color(4294046452L),
    surfaceContainerLowest = Color(4294046452L),
    surfaceContainerLow = Color(4294046452L),
    surfaceContainerHigh = Color(4294967295L)
)

/**
 * The default reads AppStatePref.nightModeState when the theme is called, so a caller can pass its
 * own flag to override it.
 */
@Composable
fun AppTheme(
    nightMode: Boolean = AppStatePref.nightModeState.value,
    content: @Composable () -> Unit
) {
    // A true flag selects dayColors, which is built with darkColorScheme; false selects the light
    // nightColors.
    val colors = if (nightMode) dayColors else nightColors
    val titleTextSize: TextUnit = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(22))
    // This larger size becomes the title's line height, so a title sized from 22 gets a line sized
    // from 24.
    val descTextSize: TextUnit = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(24))
    // Title text uses the regular font file drawn at weight 700; the description style sets no
    // font family and falls back to the default.
    val regularFont: FontFamily = FontFamily(Font(R.font.nimbussans_regular))
    val boldWeight: FontWeight = FontWeight(700)

    val titleStyle: TextStyle = TextStyle(
        color = Color(if (nightMode) 4294967295L else 4279506198L),
        fontSize = titleTextSize,
        fontWeight = boldWeight,
        fontFamily = regularFont,
        lineHeight = descTextSize
    )
    val descStyle: TextStyle = TextStyle(
        color = if (nightMode) Color.LightGray else Color.DarkGray,
        fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(18))
    )
    // Only bodyLarge and bodyMedium are replaced; every other Typography slot keeps its Material
    // default, and Shapes() keeps the default shapes.
    val textStyle = Typography(bodyLarge = titleStyle, bodyMedium = descStyle)
    val shapes = Shapes()

    MaterialTheme(
        colorScheme = colors,
        shapes = shapes,
        typography = textStyle,
        content = content
    )
}

/**
 * Base text size: larger on the big version, largest on tablets or in landscape.
 */
@Composable
public fun getTextSize(): Float {
    // With the big version on, tablets and landscape screens get 18 and other screens 15;
    // otherwise the result is 12. Reading LocalConfiguration ties the value to the current
    // configuration, so callers recompose when it changes, for example on rotation.
    return if (UserPref.bigVersion.value) {
        if (UiUtils.isTabletDevice(LocalConfiguration.current) || UiUtils.isLandscape(LocalConfiguration.current)) 18f else 15f
    } else {
        if (UiUtils.isTabletDevice(LocalConfiguration.current) || UiUtils.isLandscape(LocalConfiguration.current)) 12f else 12f
    }
}

/**
 * In portrait the receiver is returned unchanged, so chained modifiers behave as if this call were
 * absent.
 */
@Composable
fun Modifier.landscapePadding(): Modifier {
    return if (UiUtils.isLandscape(LocalConfiguration.current)) this.then(Modifier.navigationBarsPadding()) else this
}
