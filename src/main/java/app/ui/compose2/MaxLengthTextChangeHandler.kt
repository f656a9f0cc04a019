/*
 * Filters edits to a text field before forwarding them to onValueChange. It takes a plain String
 * when kind is 0 and an n1.x_2 otherwise, whose text is read from a.n. Both branches apply the
 * same rules in the same order. Text the validator rejects is replaced and forwarded with no
 * length check. Text longer than maxLength is dropped while errorState is raised and
 * Haptics.vibrate is called. Anything else is forwarded after errorState is updated.
 */
package app.ui.compose2
import app.state.runtime.*

import android.content.Context

import com.caltafen.core.constants.REGEX_ALPHANUMBERIC_NOT
import haptics.Haptics
import androidx.compose.runtime.MutableState

class MaxLengthTextChangeHandler(
    val validator: I8.e_2?,
    val onValueChange: Function1<Any?, Any?>,
    val maxLength: Int?,
    val exemptChar: Char?,
    val errorState: MutableState<Boolean>,
    val context: Context,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val incoming = arg as String
                // Empty text and a null validator both skip this step; what gets forwarded is the
                // result of REGEX_ALPHANUMBERIC_NOT.b for the text and an empty string.
                if (validator != null && !validator.a(incoming) && incoming.isNotEmpty()) {
                    val regex = REGEX_ALPHANUMBERIC_NOT
                    onValueChange.invoke(regex.b(incoming, ""))
                    return
                }
                // A null maxLength means no limit, and over-length text still passes when
                // exemptChar is set and equals I8.g_2.x0 of the text.
                if (incoming.length > (maxLength ?: Int.MAX_VALUE) &&
                    !(incoming.isNotEmpty() && exemptChar != null && I8.g_2.x0(incoming) == exemptChar)
                ) {
                    // The rejected text never reaches onValueChange.
                    errorState.setValue(true)
                    Haptics.vibrate(context, 300L)
                    return
                } else if (errorState.getValue() as Boolean) {
                    // With maxLength 5 and the error shown, a 5-character edit keeps it shown and
                    // a 4-character edit clears it.
                    errorState.setValue(incoming.length == maxLength)
                }
                onValueChange.invoke(incoming)
                return
            }
            else -> {
                val input = arg as n1.x_2
                val textIsNotValid = validator != null &&
                    !validator.a(input.a.n) &&
                    input.a.n.isNotEmpty()
                if (textIsNotValid) {
                    val regex = REGEX_ALPHANUMBERIC_NOT
                    val sanitizedText = regex.b(input.a.n, "")
                    // Cursor placed at the end of the sanitized text
                    onValueChange.invoke(
                        n1.x_2(sanitizedText, app.codec.E_2.b(sanitizedText.length, sanitizedText.length), 4)
                    )
                    return
                }
                val contentMaxLength = maxLength ?: Int.MAX_VALUE
                val enableAddedValue = if (input.a.n.isNotEmpty()) {
                    exemptChar != null && I8.g_2.x0(input.a.n) == exemptChar
                } else {
                    false
                }
                if (input.a.n.length > contentMaxLength && !enableAddedValue) {
                    errorState.setValue(true)
                    Haptics.vibrate(context, 300L)
                    return
                } else if (errorState.getValue() as Boolean) {
                    errorState.setValue(input.a.n.length == maxLength)
                }
                onValueChange.invoke(input)
                return
            }
        }
    }
}
