// The app theme's sizing helpers under their minified name: c pads a screen's modifier for the navigation bar in landscape (AppTheme.landscapePadding), b is the scaled card corner radius (12 dp).
package X5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import dimens.DimensionUtils

object j_2 {
    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = AppTheme.landscapePadding(composer, modifier)

    @JvmStatic fun b(composer: Composer): Float = DimensionUtils.scaledDp(12, composer)
}
