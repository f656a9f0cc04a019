// Compose's Spacer under a readable name, in the two argument orders the compiled code calls it.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = I.c_2.d(composer, modifier)

    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = I.c_2.d(composer, modifier)
}
