package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import com.caltafen.core.prefs.AppStatePref

/**
 * The palette in use; the light one until AppTheme provides the one for the night mode.
 */
val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = ColorSchemes.cache

object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val current: AppColors
        @Composable @ReadOnlyComposable get() = colors
}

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
