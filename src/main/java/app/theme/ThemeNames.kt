// The theme's names that the first commit's theme helpers (app.ui.theme.ThemeUtilsKt) read and that exist nowhere else: the palettes, the theme's side effect, its typography and text sizes.
package app.theme

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.core.view.WindowCompat
import com.dralator.app.R

val lightPalette: AppColors get() = ColorSchemes.lightPalette
val darkPalette: AppColors get() = ColorSchemes.darkPalette

/** A text size of [size] dp, kept whatever the font scale (utils.dpToSp). */
@Composable
fun dpToSp(size: Float): TextUnit = utils.dpToSp(Dp(size))

/** The font family of the theme's text styles. */
val iconSet: FontFamily = FontFamily(Font(R.font.montserrat_regular))

/** The theme's typography (the holder app.theme.Typography): the language its text is set for (the theme logs it). */
val defaultTypography: Typography = object : Typography() {
    override fun toString() = "en"
}

/** The palette in use as the first commit's theme rows read it (ColorSchemes.current.textPrimary): each slot is the current palette's. */
object CurrentPalette {
    val textPrimary: Color @Composable get() = LocalAppColors.current.textPrimary
    val divider: Color @Composable get() = LocalAppColors.current.divider
}

/** After each composition of the theme: its window theme, and the status bar in the palette's background with its icons dark by day. */
class ThemeSideEffect(val view: View, val themeRes: Int?, val colors: AppColors, val darkTheme: Boolean) : () -> Unit {
    override fun invoke() {
        var context = view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        val window = (context as? Activity)?.window ?: return
        themeRes?.let { context.setTheme(it) }
        @Suppress("DEPRECATION")
        window.statusBarColor = colors.background.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
    }
}
