/*
 * The arguments for one OutlinedInputField call are captured in an object that is itself a
 * (Composer, Int) -> Unit function, so the call can be held and run later by whatever supplies a
 * Composer. The constructor stores every value, and invoke passes them on positionally in the same
 * order, followed by the composer and six Int flag words.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.textfield.OutlinedInputField
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Several neighbouring parameters share a type, such as the Float paddings and radius, the Long
 * colours and the nullable Modifier fields. A swapped pair in the constructor or the forwarding
 * call would still compile.
 */
class OutlinedTextFieldContent(
    val value: String,
    val label: String,
    val placeholder: String?,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier?,
    val interactionSource: Modifier?,
    val colors: Q.e0?,
    val supportingText: String?,
    val prefix: Char?,
    val maxLines: Int?,
    val minLines: Int?,
    val visualTransformation: I8.e_2?,
    val leadingContent: Function2<Composer, Int, Unit>?,
    val trailingContent: Function2<Composer, Int, Unit>?,
    val borderWidth: Float,
    val placeholderContent: Function2<Composer, Int, Unit>?,
    val decorationModifier: Modifier?,
    val onClick: ((Any?) -> Unit)?,
    val enabled: Boolean,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val containerColor: Long,
    val cornerRadius: Float,
    val focusedColor: Long,
    val textStyle: h0.k2_2?,
    val shape: Q.d0?,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val interactionState: PaddingValues?,
    val isActive: Boolean,
    val contentPadding: n1.G_2?,
    val contentColorFlags: MutableInteractionSource?,
    val stateFlags: Int,
    val stateFlags1: Int,
    val stateFlags2: Int,
    val stateFlags3: Int,
    val stateFlags4: Int,
    val stateFlags5: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is not used. The flag words come from the captured stateFlags fields
     * instead.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // The first flag word has bit 0 set before updateChangedFlags. The next three go through
        // updateChangedFlags unchanged, and the last two are passed exactly as stored.
        OutlinedInputField(
            value, label, placeholder,
            onValueChange, modifier,
            interactionSource, colors,
            supportingText, prefix,
            maxLines, minLines,
            visualTransformation, leadingContent,
            trailingContent, borderWidth,
            placeholderContent, decorationModifier,
            onClick, enabled,
            horizontalPadding, verticalPadding,
            containerColor, cornerRadius,
            focusedColor, textStyle,
            shape, singleLine,
            readOnly, isError,
            interactionState, isActive,
            contentPadding, contentColorFlags,
            p1, updateChangedFlags(stateFlags or 1),
            updateChangedFlags(stateFlags1), updateChangedFlags(stateFlags2),
            updateChangedFlags(stateFlags3), stateFlags4, stateFlags5
        )
    }
}
