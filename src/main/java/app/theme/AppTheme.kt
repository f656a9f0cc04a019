package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.ui.theme.showThemedContent
import com.caltafen.core.prefs.AppStatePref
import utils.adaptiveDp
import utils.dpToSp

/**
 * The palette in use; the light one until AppTheme provides the one for the night mode.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = ColorSchemes.cache

/**
 * The palette's class as compiled Java reads it (`(AppTheme) composer.consume(ColorSchemes.cache)`): AppColors
 * extends it; its fields name the palette's slots (s6.d_2) the theme's colour and text-style holders
 * (app.ui.theme2.ThemeColors, Typography) read.
 */
open class AppTheme(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long
) : AppThemeFields(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32) {
    /** Text colours of the text styles (app.ui.theme2.Typography): title, headline and large body in the primary text slot, body and large in the text slot, subtitle and small in the hint slot. */
    @JvmField val titleTextColor: Long = g
    @JvmField val headlineTextColor: Long = g
    @JvmField val bodyLargeTextColor: Long = g
    @JvmField val bodyTextColor: Long = i
    @JvmField val largeTextColor: Long = i
    @JvmField val subtitleTextColor: Long = h
    @JvmField val smallTextColor: Long = h
    /** Check boxes and text fields (ThemeColors): the control on the accent, its mark on the accent's content colour. */
    @JvmField val controlColor: Long = k
    @JvmField val controlAccentColor: Long = l
    /** A segmented tab bar's segments (ThemeColors.contentColor): the selected one on the accent, the others on the surface. */
    @JvmField val enabledContentColor: Long = k
    @JvmField val disabledContentColor: Long = f

    companion object {
        /** The palette's composition local, as compiled code reads it. */
        @JvmStatic val localColors: ProvidableCompositionLocal<AppColors> get() = LocalAppColors
        /** The same, under the name the reason dropdown reads it by. */
        val LocalColors: ProvidableCompositionLocal<AppColors> @JvmName("localColorsNamed") get() = LocalAppColors

        val colors: AppColors
            @Composable @ReadOnlyComposable get() = LocalAppColors.current
        val current: AppColors
            @Composable @ReadOnlyComposable get() = colors

        @JvmName("colorsNow") @Composable @ReadOnlyComposable
        fun getColors(): AppColors = colors

        /** [modifier] with the navigation bar's inset added in landscape; unchanged in portrait. */
        fun landscapePadding(composer: Composer, modifier: Modifier): Modifier =
            app.ui.compose2.AppTheme.landscapePadding(composer, modifier)
    }
}

/** A text size of this many dp, scaled like the layout ("big version") and kept from the font scale. */
val Int.textSize: TextUnit
    @Composable get() = dpToSp(adaptiveDp(this))

/**
 * The theme as the first commit's screens call it (the login screen's AppTheme), handed on to its compiled body, the first commit's
 * ThemeUtilsKt.showThemedContent (the palette for the night mode and the text styles around app.ui.compose2.AppTheme).
 */
@Composable
fun AppTheme(
    nightMode: Boolean = AppStatePref.nightModeState.value,
    content: @Composable () -> Unit
) = showThemedContent(nightMode, content = content)
