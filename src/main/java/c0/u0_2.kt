// material's IconButton under its minified holder; a [defaults] bit keeps that parameter's default.
package c0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import app.state.runtime.isDefault

object u0_2 {
    /**
     * modifier may be null only when bit 1 of defaults is set. With that bit clear, modifier!!
     * throws NullPointerException on a null modifier.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // When bit 2 is set the button is enabled whatever enabled says. When bit 3 is set, the
        // passed interaction source is ignored and null goes to IconButton.
        IconButton(
            onClick, if (defaults.isDefault(1)) Modifier else modifier!!, enabled || defaults.isDefault(2),
            if (defaults.isDefault(3)) null else interactionSource, content as @Composable () -> Unit,
        )
    }
}
