package app.theme

import android.content.res.Configuration
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.TextUnit
import app.state.runtime.j
import com.caltafen.core.prefs.AppStatePref
import utils.adaptiveDp
import utils.dpToSp

/**
 * The palette in use; the light one until AppTheme provides the one for the night mode.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = ColorSchemes.cache

object AppTheme {
    /** The palette's composition local, as compiled code reads it. */
    @JvmStatic val localColors: ProvidableCompositionLocal<AppColors> get() = LocalAppColors

    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val current: AppColors
        @Composable @ReadOnlyComposable get() = colors

    @JvmName("colorsNow") @Composable @ReadOnlyComposable
    fun getColors(): AppColors = colors

    /** [modifier] with the navigation bar's inset added in landscape; unchanged in portrait. */
    fun landscapePadding(composer: Composer, modifier: Modifier): Modifier =
        if (composer.j(LocalConfiguration).orientation == Configuration.ORIENTATION_LANDSCAPE) modifier.navigationBarsPadding() else modifier

    /** The background of a segment in a segmented tab bar: the selected one on the accent. */
    fun contentColor(selected: Boolean, composer: Composer): Color =
        composer.j(LocalAppColors).let { if (selected) it.enabledContentColor else it.disabledContentColor }
}

/** A text size of this many dp, scaled like the layout ("big version") and kept from the font scale. */
val Int.textSize: TextUnit
    @Composable get() = dpToSp(adaptiveDp(this))

/**
 * Provides the dark palette while night mode is on, the light one otherwise.
 */
@Composable
fun AppTheme(
    nightMode: Boolean = AppStatePref.nightModeState.value,
    content: @Composable () -> Unit
) {
    val colors = if (nightMode) ColorSchemes.darkPalette else ColorSchemes.lightPalette
    CompositionLocalProvider(LocalAppColors provides colors, content = content)
}
