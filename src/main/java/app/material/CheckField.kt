// material3's Checkbox under the readable holder compiled code names; a [defaults] bit keeps that parameter's default.
package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import app.state.runtime.isDefault

object CheckField {
    /**
     * isDefault(2), (3) and (4) cover modifier, enabled and colors. When a bit is set, or when
     * modifier or colors is null, Modifier, true or CheckboxDefaults.colors() is used instead; for
     * example, enabled false with isDefault(3) set still gives an enabled box.
     */
    @JvmStatic fun render(
        checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // Erased generics let this unchecked cast pass at runtime, and Checkbox drops whatever the
        // lambda returns.
        @Suppress("UNCHECKED_CAST")
        Checkbox(
            checked, onCheckedChange as ((Boolean) -> Unit)?, if (defaults.isDefault(2) || modifier == null) Modifier else modifier, enabled || defaults.isDefault(3),
            if (defaults.isDefault(4) || colors == null) CheckboxDefaults.colors() else colors, interactionSource,
        )
    }
}
