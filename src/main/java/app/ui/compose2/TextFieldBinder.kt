/*
 * Captures every argument of TextFields.textFieldWithValidation so the call can run later as a
 * Function2 of Composer and Int. invoke replays the stored values in field order and appends the
 * composer. It then passes the four flag words, after changedFlags, changedFlags2 and
 * changedFlags3 go through k0.b_2.A.
 */
package app.ui.compose2

import app.coroutines.k2_2
import textfield.TextFields
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * value is the only object parameter that must be non-null; the others may be null, and enabled,
 * readOnly, singleLine, expanded and isError are plain Booleans. The field order matches the
 * call's parameter order, so a new parameter must be added at the same position in both.
 */
class TextFieldBinder(
    val value: n1.x_2,
    val hint: String?,
    val label: String?,
    val onValueChange: Function1<*, *>?,
    val textColor: Modifier?,
    val cursorColor: Modifier?,
    val keyboardOptions: Q.e0?,
    val prefix: String?,
    val suffix: String?,
    val separator: Char?,
    val minLength: Int?,
    val maxLength: Int?,
    val validator: I8.e_2?,
    val leadingIcon: Function2<*, *, *>?,
    val trailingIcon: Function2<*, *, *>?,
    val visualTransformation: E0.O_2?,
    val supportingContent: Function2<*, *, *>?,
    val containerColor: Modifier?,
    val onError: Function1<*, *>?,
    val enabled: Boolean,
    val focusRequester: k2_2?,
    val shape: Q.d0?,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val expanded: Boolean,
    val paddingValues: PaddingValues?,
    val isError: Boolean,
    val textStyle: n1.G_2?,
    val focusManager: MutableInteractionSource?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The full call runs on every invoke, and nothing is cached between calls.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are positional, and many share a type (several String?, Modifier? and Boolean),
        // so a swapped pair still compiles. Only the first flag word gets bit 0 set, and
        // defaultFlags is passed as is.
        TextFields.textFieldWithValidation(
            value, hint, label, onValueChange, textColor, cursorColor,
            keyboardOptions, prefix, suffix, separator, minLength, maxLength,
            validator, leadingIcon, trailingIcon, visualTransformation,
            supportingContent, containerColor, onError, enabled, focusRequester,
            shape, readOnly, singleLine, expanded, paddingValues, isError,
            textStyle, focusManager, composer, k0.b_2.A(changedFlags or 1),
            k0.b_2.A(changedFlags2), k0.b_2.A(changedFlags3), defaultFlags,
        )
    }
}
