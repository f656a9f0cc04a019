// material3's TextFieldDefaults under its minified name: a the instance; b its Container, c its DecorationBox, d its colors (the container colours given).
package h0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.state.runtime.call
import app.state.runtime.packedColor
import app.state.runtime.value

/**
 * The constructor is private, so the companion's a is the only instance, and callers reach b and c
 * through it.
 */
class o1_2 private constructor() {
    /** TextFieldDefaults.Container; zero thicknesses take the defaults. */
    fun b(
        enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape?,
        focusedIndicatorLineThickness: Float, unfocusedIndicatorLineThickness: Float, composer: Composer, changed: Int,
    ) = composer.call {
        // A thickness of exactly 0f means "use the default", so a 0 dp line can't be asked for: 0f
        // gives FocusedIndicatorThickness, while 2f gives Dp(2f). A null shape falls back to
        // TextFieldDefaults.shape, and the bare Modifier is passed, so the container takes no
        // modifier from the caller.
        TextFieldDefaults.Container(
            enabled, isError, interactionSource, Modifier, colors, shape ?: TextFieldDefaults.shape,
            if (focusedIndicatorLineThickness == 0f) TextFieldDefaults.FocusedIndicatorThickness else Dp(focusedIndicatorLineThickness),
            if (unfocusedIndicatorLineThickness == 0f) TextFieldDefaults.UnfocusedIndicatorThickness else Dp(unfocusedIndicatorLineThickness),
        )
    }

    /** TextFieldDefaults.DecorationBox; a null slot is left out, null colours are the defaults. */
    @Suppress("UNCHECKED_CAST")
    fun c(
        value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean, interactionSource: InteractionSource, isError: Boolean,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        colors: TextFieldColors?, contentPadding: PaddingValues, container: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // The resolved colours shadow the parameter, so the box and the fallback container below
        // both use the same colours, whether given or default.
        val colors = colors ?: TextFieldDefaults.colors()
        // Each slot arrives as Any? and is cast to a nullable composable, so null leaves that slot
        // empty. The transformation is always None and the shape always the default. With no
        // container given, one is built from the same enabled, error, interaction and colour
        // values, with the default thicknesses.
        TextFieldDefaults.DecorationBox(
            value, innerTextField as @Composable () -> Unit, enabled, singleLine, VisualTransformation.None, interactionSource, isError,
            label as (@Composable () -> Unit)?, placeholder as (@Composable () -> Unit)?, leadingIcon as (@Composable () -> Unit)?,
            trailingIcon as (@Composable () -> Unit)?, prefix as (@Composable () -> Unit)?, suffix as (@Composable () -> Unit)?,
            supportingText as (@Composable () -> Unit)?, TextFieldDefaults.shape, colors, contentPadding,
            (container ?: @Composable { TextFieldDefaults.Container(enabled, isError, interactionSource, Modifier, colors, TextFieldDefaults.shape) })
                as @Composable () -> Unit,
        )
    }

    /**
     * Holds the shared instance and the static colour builder d.
     */
    companion object {
        @JvmField val a = o1_2()

        /** TextFieldDefaults.colors with the four container colours given. */
        @JvmStatic fun d(
            textColor: Long, focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long, errorContainerColor: Long,
            composer: Composer, defaults: Int,
        ): TextFieldColors = composer.value {
            // Each packed Long becomes a Color through packedColor. Only the four container
            // colours are set here; every other colour keeps material3's default, and the result
            // is produced inside composer.value.
            TextFieldDefaults.colors(
                focusedContainerColor = packedColor(focusedContainerColor), unfocusedContainerColor = packedColor(unfocusedContainerColor),
                disabledContainerColor = packedColor(disabledContainerColor), errorContainerColor = packedColor(errorContainerColor),
            )
        }
    }
}
