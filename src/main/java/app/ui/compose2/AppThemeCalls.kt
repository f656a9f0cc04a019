package app.ui.compose2

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.sidesheet.UiUtils
import app.theme.AppColors
import app.state.runtime.call
import app.state.runtime.j

// AppTheme.kt's members in the form compiled callers use them: AppTheme.landscapePadding and AppTheme.AppTheme with the Composer passed.
object AppTheme {
    /** [modifier] with the navigation bar's inset added in landscape; unchanged in portrait (Modifier.landscapePadding). */
    @JvmStatic
    fun landscapePadding(composer: Composer, modifier: Modifier): Modifier =
        if (UiUtils.isLandscape(composer.j(LocalConfiguration))) modifier.then(Modifier.navigationBarsPadding()) else modifier

    /** The AppTheme composable with the composer passed, as compiled Java (ScaffoldContent) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AppTheme(nightMode: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composer.call { app.ui.compose2.AppTheme(nightMode, content as @Composable () -> Unit) }
}

/** The same under the name the feedback form (FeedbackFormContent) calls it by. */
typealias LandscapeTheme = AppTheme

/** The palette in use (app.theme's), under the name the permissions screen (PermissionsScreen) reads it by. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = app.theme.LocalAppColors
