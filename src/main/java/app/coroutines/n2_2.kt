// material3's OutlinedTextFieldDefaults under its minified name: a the instance, a(...) its Container, e and d the focused and unfocused border thicknesses (in dp).
package app.coroutines

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.state.runtime.call

/**
 * The constructor is private, so the companion's a is the single instance callers use.
 */
class n2_2 private constructor() {
    /**
     * Draws the outlined field's container inside composer.call. The two thicknesses arrive as
     * bare floats in dp.
     */
    fun a(
        enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, modifier: Modifier, colors: TextFieldColors, shape: Shape,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: Composer, changed: Int,
    ) = composer.call {
        // Floats are rewrapped as Dp, so a thickness of 1f becomes 1.dp.
        OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, modifier, colors, shape, Dp(focusedBorderThickness), Dp(unfocusedBorderThickness))
    }

    companion object {
        @JvmField val a = n2_2()
        /**
         * e and d keep only the dp value of the library thickness. Passing them back into a(...)
         * rebuilds the same Dp.
         */
        @JvmField val e: Float = OutlinedTextFieldDefaults.FocusedBorderThickness.value
        @JvmField val d: Float = OutlinedTextFieldDefaults.UnfocusedBorderThickness.value
    }
}
