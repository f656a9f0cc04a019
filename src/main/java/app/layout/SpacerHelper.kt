// Compose's Spacer under a third readable name; hands on to layout.Spacers.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerHelper {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = layout.Spacers.spacer(composer, modifier)
}
