/*
 * Given the inner text field, this builds placeholder, supporting and container content lambdas
 * from the stored fields. It passes them, together with the text read from modifier.a.n and the
 * placeholder field, to h0.o1_2.a.c.
 */
package app.ui.compose2

import app.coroutines.k2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource

class OutlinedTextFieldLambda(
    val modifier: n1.x_2,
    val singleLine: Boolean,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val placeholder: Function2<Composer, Int, Unit>?,
    val colors: k2_2,
    val textStyle: PaddingValues,
    val label: String?,
    val keyboardOptions: MutableState,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val isError: Boolean,
    val visualTransformation: E0.O_2
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, flags: Int) {
        var dirty = flags
        // If the 0xe bits of flags are clear, they are filled from composer.h(innerTextField): 4
        // when it returns true, 2 otherwise.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.h(innerTextField)) 4 else 2
        }
        // When dirty masked by 0x5b equals 18 and composer.D() returns true, only composer.U()
        // runs.
        if ((dirty and 0x5b) == 18 && composer.D()) {
            composer.U()
        } else {
            val decoration = h0.o1_2.a
            val text = modifier.a.n
            // Each content lambda is wrapped by s0.c_2.e under its own constant key. label feeds
            // the placeholder, keyboardOptions and trailingIcon feed the supporting content, and
            // singleLine, isError, interactionSource, colors and visualTransformation feed the
            // container.
            val placeholderContent = s0.c_2.e(851330307, PlaceholderLambda(label, 0), composer)
            val supportingContent = s0.c_2.e(1357617490, SupportingTextLambda(keyboardOptions, trailingIcon, 1), composer)
            val container = s0.c_2.e(
                652321742,
                ContainerLambda(singleLine, isError, interactionSource, colors, visualTransformation, 0),
                composer
            )
            // Only the innerTextField bits of dirty are forwarded: they are shifted left by 3 into
            // 0x70 and merged with fixed bits.
            decoration.c(
                text, innerTextField, singleLine, enabled, interactionSource, false, null, placeholderContent,
                placeholder, null, null, supportingContent, null, colors, textStyle, container, composer,
                ((dirty shl 3) and 0x70) or 0x6006000, 14156160, 11456
            )
        }
    }
}
