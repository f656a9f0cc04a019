// The Compose helpers the home's feedback banner calls under the name ComposeExt, handed on to the app's scaling and Compose's click.
package app.ui.ext

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import uiutils.UiUtils

object ComposeExt {
    /** A text size of this many dp, scaled like the layout (UiUtils.scaledSp). */
    @JvmStatic fun scaledSp(size: Int, composer: Composer): TextUnit = UiUtils.scaledSp(size.toFloat(), composer)

    /** The modifier, tapped to run [onClick]. */
    @JvmStatic fun withClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
