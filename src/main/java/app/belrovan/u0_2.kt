// An icon button under another minified holder (the DVIR form's defects-tab plus buttons call it): c0.u0_2's IconButton.
package app.belrovan

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object u0_2 {
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = c0.u0_2.a(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)
}
