// The settings screen's helpers under the names its compiled body calls them by (app.sidesheet.UiUtils and utils.adaptiveDp); the duty screen's text sizes (utils') as its parts import them.
package ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import app.state.runtime.value

/** A size in dp scaled for the big version (utils.adaptiveDp), as its Float value. */
fun responsiveDp(size: Int, composer: Composer): Float = composer.value { utils.adaptiveDp(size) }.value

@Composable fun scaledSp(size: Int) = utils.scaledSp(size)

@Composable fun adaptiveSize(size: Int) = utils.adaptiveSize(size)

fun landscapeOrientation(configuration: Configuration): Boolean = UiUtils.isLandscape(configuration)

fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    UiUtils.BackHandler(enabled, onBack, composer, changed, defaults)

fun dismissableDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) = UiUtils.DismissDialog(onDismiss, composer, changed)
