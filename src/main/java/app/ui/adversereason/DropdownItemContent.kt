/*
 * Composable content lambda whose behaviour is set by kind, reading the composer and a change-flag
 * int from its second and third arguments and always returning Unit. Kind 0 passes text, a scaled
 * font size and the theme text color to I1_2.b. Kind 1 hands the scope and a LabelContent(text, 1)
 * group to f3_2.a. Any other kind builds the row and box nodes described below, with a hint-tinted
 * icon, a placeholder shown only while text is empty, and then the caller's inner text field. Each
 * branch first tests its flag bits and may call composer.U() instead.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.adversereason
import app.state.runtime.*

import I.q0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.belrovan.I1_2
import app.belrovan.w0_2
import app.coroutines.f3_2
import app.coroutines.h3_2
import app.ui.compose2.LabelContent
import scaling.TextScaling
import theme.AppColors
import app.theme.AppTheme
import app.ui.support.H_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DropdownItemContent(val text: String, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 covers bits 0x40, 0x10 and 0x01, so only values whose bits there are
                // exactly 0x10 reach composer.D(); e.g. changed = 16 gives 16, while changed = 17
                // gives 17 and goes straight to the else path.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    // The base size 16 goes through TextScaling.scaledSize and then
                    // TextScaling.fontSize, both against the current composer.
                    val fontSize = TextScaling.fontSize(TextScaling.scaledSize(16, composer), composer)
                    val textColor = (composer.j(AppTheme.LocalColors) as AppColors).textColor
                    I1_2.b(
                        text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131058
                    )
                }
            }

            1 -> {
                val scope = p1 as h3_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 2 and 4 are both clear, bit 8 picks composer.f or composer.h on scope,
                // and a true result ORs in 4, a false one 2; e.g. changed = 0 with f true becomes
                // 4.
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2
                }
                // The second argument is false only when the bits under 0x13 equal 18; e.g.
                // changed = 18 gives false, while changed = 20 gives 16 and so true.
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    f3_2.a(
                        scope, null, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                        s0.c_2.e(-999924215, LabelContent(text, 1), composer),
                        composer, (changed and 0xe) or 0x30000000
                    )
                } else {
                    composer.U()
                }
            }

            else -> {
                val innerTextField = p1 as (Any?, Any?) -> Any?
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same pattern for the inner text field: with the low 0xe bits clear, composer.h
                // supplies 4 or 2; e.g. changed = 0 with h false gives flags = 2.
                val flags = if ((changed and 0xe) == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
                // 0x5b is 91, so flags such as 18 or 26 match, since 26 and 0x5b is 18.
                if ((flags and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    val verticalAlignment = x0.c_2.w
                    val modifier = Modifier

                    // Row node: icon, spacer and weighted box
                    val rowPolicy = q0_2.a(I.j_2.a, verticalAlignment, composer, 48)
                    // This hash is taken before the node starts and later compared with
                    // composer.O(), so r3.b_2.m runs only when composer.S is set or the two
                    // differ.
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = x0.a_2.d(composer, modifier)
                    val createNode = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = X0.j_2.f
                    k0.b_2.x(rowPolicy, composer, setPolicy)
                    val setLocals = X0.j_2.e
                    k0.b_2.x(rowLocals, composer, setLocals)
                    val setKey = X0.j_2.g
                    if (composer.S || composer.O() != rowKey) {
                        r3.b_2.m(rowKey, composer, rowKey, setKey)
                    }
                    val setModifier = X0.j_2.d
                    k0.b_2.x(rowModifier, composer, setModifier)

                    val icon = H_2.P(2131230911, composer, 0)
                    val colorsLocal = AppTheme.LocalColors
                    val tint = (composer.j(colorsLocal) as AppColors).hintColor
                    w0_2.a(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 24f), tint, composer, 440, 0)
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.r(modifier, 8f))
                    if (!(1.0f > 0.0)) {
                        J.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true; the weight first passes through g8.f_2.b
                    // with Float.MAX_VALUE as its upper argument.
                    val element = LayoutWeightElement(g8.f_2.b(1.0f, Float.MAX_VALUE), true)

                    // Box node holding the hint and the inner text field
                    val boxPolicy = I.p_2.d(x0.c_2.m, false)
                    // The box repeats the row's node steps with its own policy, locals, hash and a
                    // modifier built from the weight element, and reuses createNode and the same
                    // setters.
                    val boxKey = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = x0.a_2.d(composer, element)
                    composer.e0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, setPolicy)
                    k0.b_2.x(boxLocals, composer, setLocals)
                    if (composer.S || composer.O() != boxKey) {
                        r3.b_2.m(boxKey, composer, boxKey, setKey)
                    }
                    k0.b_2.x(boxModifier, composer, setModifier)
                    // The placeholder sits between composer.a0(-1865259983) and composer.p(false)
                    // and reaches I1_2.b only when text has length 0.
                    composer.a0(-1865259983)
                    if (text.length == 0) {
                        val fontSize = TextScaling.fontSize(18, composer)
                        I1_2.b(
                            "Search platform", null, (composer.j(colorsLocal) as AppColors).hintColor, fontSize,
                            null, null, g1.b_2.b(g7.c_2.b(2131296256, null, 14)), 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 130994
                        )
                    }
                    composer.p(false)
                    // Only the low 0xe bits of flags are forwarded; e.g. flags = 18 passes 2.
                    innerTextField.invoke(composer, flags and 0xe)
                    // The two p(true) calls match in number the two e0 calls made for the row and
                    // the box.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
