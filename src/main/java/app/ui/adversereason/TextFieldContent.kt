/*
 * Composable decoration lambda for a text field, in two variants fixed by the constructor used.
 * Both read text.value as a String and pass it to o1_2.a.c with the inner text field,
 * interactionSource, color and a ContentLambda built from the same state. They differ in the two
 * leading boolean arguments, in the slot pair (TextFieldSlots or CompactFieldSlots), in the m0_2
 * values (16, 0, 16, 0) or (8, 0, 8, 0), and in the ContentLambda kind (1 or 2) and its key.
 */
package app.ui.adversereason
import app.state.runtime.*

import I.m0_2
import app.callback.ContentLambda
import app.coroutines.k2_2
import app.coroutines.o1_2
import androidx.compose.runtime.MutableState
import slots.CompactFieldSlots
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The two public constructors differ only in where text comes in the arguments, which picks kind 0
 * or kind 1.
 */
class TextFieldContent private constructor(
    private val kind: Int,
    private val interactionSource: MutableInteractionSource,
    private val color: k2_2,
    private val text: MutableState<*>,
    private val colorScheme: P.d_2
) : (Any?, Any?, Any?) -> Any? {

    constructor(interactionSource: MutableInteractionSource, color: k2_2, text: MutableState<*>, colorScheme: P.d_2) :
        this(0, interactionSource, color, text, colorScheme)

    constructor(text: MutableState<*>, interactionSource: MutableInteractionSource, color: k2_2, colorScheme: P.d_2) :
        this(1, interactionSource, color, text, colorScheme)

    override fun invoke(field: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                val innerTextField = field as (Any?, Any?) -> Any?
                val composer = composerValue as Composer
                var changed = (changedValue as Number).toInt()
                // When the low 0xe bits are clear, composer.h(innerTextField) fills them in: 4 if
                // it returns true, 2 otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!composer.h(innerTextField)) 2 else 4
                }
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // A null or non-String state value makes this cast throw before any call.
                    val value = text.value as String
                    // The first of the last three ints is changed shifted left by 3, masked to
                    // 0x70 and ORed with a fixed value; e.g. changed = 4 gives 0x6036da0.
                    o1_2.a.c(
                        value, innerTextField, false, true, interactionSource, false, null,
                        TextFieldSlots.startSlot, null, null, null, TextFieldSlots.endSlot, null, color,
                        m0_2(16f, 0f, 16f, 0f),
                        s0.c_2.e(1285745537, ContentLambda(interactionSource, color, colorScheme, 1), composer),
                        composer, (changed shl 3) and 0x70 or 0x6036d80, 14156160, 11968
                    )
                }
            }
            else -> {
                val innerTextField = field as (Any?, Any?) -> Any?
                val composer = composerValue as Composer
                var changed = (changedValue as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!composer.h(innerTextField)) 2 else 4
                }
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    val value = text.value as String
                    // Same call as kind 0, but the leading flags are true, false and the compact
                    // slots are used.
                    o1_2.a.c(
                        value, innerTextField, true, false, interactionSource, false, null,
                        CompactFieldSlots.startSlot, null, null, null, CompactFieldSlots.endSlot, null, color,
                        m0_2(8f, 0f, 8f, 0f),
                        s0.c_2.e(-2019168643, ContentLambda(interactionSource, color, colorScheme, 2), composer),
                        composer, (changed shl 3) and 0x70 or 0x6036d80, 14156160, 11968
                    )
                }
            }
        }
        return Unit
    }
}
