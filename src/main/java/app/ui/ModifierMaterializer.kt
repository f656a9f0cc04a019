// Compose's materializeModifier under a readable name (x0.a_2.d).
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = x0.a_2.d(composer, modifier)
}
