// material3's RadioButton under its minified holder.
package app.coroutines

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call

object C1_2 {
    /**
     * Forwards to RadioButton in its own order; a null modifier becomes the empty Modifier, a null
     * onClick is handed through unchanged, and A1_2's packed colours are unpacked by colors().
     */
    @JvmStatic fun a(
        selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: A1_2, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int,
    ) = composer.call { RadioButton(selected, onClick, modifier ?: Modifier, enabled, colors.colors(), interactionSource) }
}
