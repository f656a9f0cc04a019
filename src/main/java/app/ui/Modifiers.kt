// Compose's materializeModifier under a second readable name (x0.a_2.d).
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Modifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
