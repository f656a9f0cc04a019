// Compose's Spacer under a second readable name; hands on to layout.Spacers.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = layout.Spacers.spacer(composer, modifier)

    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = layout.Spacers.spacer(modifier, composer, changed)
}
