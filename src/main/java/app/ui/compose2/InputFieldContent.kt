/*
 * A composable slot lambda that receives the inner text field and wraps it in h0.o1_2.a.c along
 * with three slot objects built from TextContent, UserFlowContent and ContainerContent. It first
 * derives a dirty mask from the incoming changed flags, and it skips its whole body when the inner
 * field is unchanged and the composer is skipping.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * colors carries a MutableInteractionSource and textStyle a PaddingValues; the fields go on by
 * position to h0.o1_2.a.c and ContainerContent.
 */
class InputFieldContent(
    @JvmField val value: String,
    @JvmField val singleLine: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val colors: MutableInteractionSource,
    @JvmField val placeholder: Function2<Composer, Int, Unit>,
    @JvmField val interactionSource: h0.k2_2,
    @JvmField val textStyle: PaddingValues,
    @JvmField val title: String,
    @JvmField val titleColor: Long,
    @JvmField val userFlow: State<*>,
    @JvmField val onUserChange: Function2<Composer, Int, Unit>,
    @JvmField val expanded: Boolean,
    @JvmField val weight: Float
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the low bits of changed hold no answer for innerTextField, the composer is asked,
        // and 4 (changed) or 2 (same) is ORed in.
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changed(innerTextField)) 4 else 2)
        }
        // With changed 16 and an unchanged innerTextField, dirty is 18, and 18 and 91 is 18, so a
        // skipping composer jumps to the group end.
        if ((dirty and 91) != 18 || !composer.skipping) {
            val titleContent = s0.c_2.e(-2076679253, TextContent(title, titleColor, 2), composer)
            val userContent = s0.c_2.e(-1570392070, UserFlowContent(userFlow, onUserChange, 0), composer)
            val containerContent = s0.c_2.e(
                2019279478,
                ContainerContent(singleLine, expanded, colors, interactionSource, weight),
                composer
            )
            // Decoration box around the inner text field with its slot contents
            h0.o1_2.a.c(
                value, innerTextField, singleLine, enabled, colors, false, null, titleContent, placeholder,
                null, null, userContent, null, interactionSource, textStyle, containerContent, composer,
                dirty shl 3 and 0x70 or 0x6006000, 14156160, 11456
            )
        } else {
            // The output from the previous composition stays in place unchanged.
            composer.skipToGroupEnd()
        }
    }
}
