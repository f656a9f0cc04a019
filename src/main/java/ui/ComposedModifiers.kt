// Compose's ComposedModifierKt under a readable name: materialize is materializeModifier (x0.a_2.d).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = x0.a_2.d(composer, modifier)
}
