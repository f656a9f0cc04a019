/*
 * Bundles three composable bodies into one Function3, and caseIndex picks which one runs. Index 0
 * calls c0.s_2.a once for each ComponentInfo in capturedOne. Index 1 builds a width that moves
 * between 42f and the full constraint width, then passes it to AlertContentLambda. Any other index
 * lays out a box around caller content, with alpha and scale values fed to a layer. invoke
 * receives the Composer in p2 and the change bits in p3, and casts the captured values to whatever
 * the selected case needs. Each case either skips through U() or runs its body, and every path
 * returns Unit.
 */
package app.callback
import app.state.runtime.*

import A.G0_2
import A.l0_2
import alert.AlertContentLambda
import alert.AlertTransitionLambda
import alert.AlertType
import app.ui.theme2.ThemeColors
import app.belrovan.f1_2
import app.belrovan.h1_2
import app.belrovan.i1_2
import app.belrovan.r0_2
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.model.ComponentInfo
import androidx.compose.runtime.MutableState
import lambdas.DropdownItemLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/**
 * Captures are stored untyped and cast only inside invoke, so the caller must pass the types the
 * chosen case expects. A mismatch shows up as a ClassCastException when invoke runs, not at
 * construction.
 */
@Suppress("UNCHECKED_CAST")
class DropdownAlertLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 and 1 are explicit, and every other value, negatives
     * included, runs the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The meaning depends on caseIndex: a List<ComponentInfo> for 0, an AlertType for 1, and a
     * java.util.ArrayList for the else branch. capturedTwo and capturedThree are likewise two
     * callbacks, a Modifier and a String, or an r0_2 and a String.
     */
    @JvmField
    val capturedOne: Any?

    @JvmField
    val capturedTwo: Any?

    @JvmField
    val capturedThree: Any?

    constructor(capturedOne: Any?, capturedTwo: Any?, capturedThree: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedOne = capturedOne
        this.capturedTwo = capturedTwo
        this.capturedThree = capturedThree
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, and the body is skipped only when the mask leaves
                // exactly 16 and composer.D() is true. For changed = 16 the mask gives 16, so D()
                // decides; for changed = 17 it gives 17 and the items are always emitted.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    // An empty list emits nothing. Each item gets its own DropdownItemLambda, and
                    // a ComponentItemTextLambda wrapped by s0.c_2.e under a fixed key.
                    for (item in capturedOne as List<ComponentInfo>) {
                        val onSelect = capturedTwo as Function1<Any?, Any?>
                        val onClose = capturedThree as Function1<Any?, Any?>
                        c0.s_2.a(
                            DropdownItemLambda(onSelect, item, onClose, 1),
                            f1.m.a(Modifier, false, l0_2(item, 1)), false, null, null,
                            s0.c_2.e(-767480075, ComponentItemTextLambda(item, 0), composer), composer, 196608
                        )
                    }
                }
            }

            1 -> {
                val constraintsScope = p1 as I.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Fills in the low bits only when bits 1 to 3 of changed are clear. With changed =
                // 16, composer.f(constraintsScope) returning true gives dirty = 20, and false
                // gives 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed
                // 0x5b keeps bits 0, 1, 3, 4 and 6. Continuing the example, dirty = 18 masks to 18
                // and may skip, while dirty = 20 masks to 16 and always runs the body.
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // The ObjectRef holds the expanded state, so the width target below and
                    // AlertContentLambda read the same MutableState through one holder.
                    val expanded = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    // This a0 call with a constant key is closed by the p(false) after the cast.
                    // Each a0 in this case is matched by exactly one p(false).
                    composer.a0(-1456397006)
                    var expandedSlot = composer.O()
                    val empty = Composer.Empty
                    val alertType = capturedOne as AlertType
                    // The state is created only when O() returns Composer.Empty, then stored
                    // through l0. Its initial value comes from AppStatePref.violationExpanded for
                    // Error, and from warningExpanded for every other alert type.
                    if (expandedSlot === empty) {
                        expandedSlot = k0.b_2.t(
                            if (alertType == AlertType.Error) AppStatePref.violationExpanded
                            else AppStatePref.warningExpanded
                        )
                        composer.l0(expandedSlot)
                    }
                    val expandedState = expandedSlot as MutableState<*>
                    composer.p(false)
                    expanded.m = expandedState
                    val constraints = constraintsScope.b
                    // Read once here and handed to AlertContentLambda as maxWidth, separately from
                    // the width value that follows the expanded flag.
                    val maxWidth = Constraints.h(constraints).toFloat()
                    // The target is the full Constraints.h value while expanded is true and 42f
                    // otherwise. For a constraint of 360 it is 360f when expanded and 42f when
                    // collapsed, with A.e_2.p(200, 0, A.C_2.a, 2) as the spec.
                    val width = A.i_2.a(
                        if ((expanded.m as MutableState<*>).value as Boolean) Constraints.h(constraints).toFloat() else 42f,
                        A.e_2.p(200, 0, A.C_2.a, 2), "WidthAnimation", composer, 384, 8
                    )
                    // Colors, icon and tint switch on ordinal rather than on the Error check
                    // above, so only ordinals 0 and 1 are accepted. Any other ordinal throws
                    // A3.e_2(0) here, before the icon or tint is chosen. Each accepted ordinal
                    // picks its night or day color from nightModeState.
                    val backgroundColor: Long = when (alertType.ordinal) {
                        0 -> if (AppStatePref.nightModeState.value as Boolean) ThemeColors.violationBackgroundNight
                        else ThemeColors.violationBackground

                        1 -> if (AppStatePref.nightModeState.value as Boolean) ThemeColors.warningBackgroundNight
                        else ThemeColors.warningBackground

                        else -> throw A3.e_2(0)
                    }
                    // Drawable resource ids for each alert type
                    val iconType: Int = when (alertType.ordinal) {
                        0 -> 2131230909
                        1 -> 2131230910
                        else -> throw A3.e_2(0)
                    }
                    // Ordinal 0 takes the constant E0.u_2.e, while ordinal 1 builds its tint from
                    // a literal through E0.K_2.d.
                    val iconTint: Long = when (alertType.ordinal) {
                        0 -> E0.u_2.e
                        1 -> E0.K_2.d(4294942988L)
                        else -> throw A3.e_2(0)
                    }
                    // The value passed on as the target is the MutableState object held in
                    // expanded, not its Boolean value.
                    val targetState = expanded.m
                    composer.a0(-1456362602)
                    var transitionSlot = composer.O()
                    // AlertTransitionLambda(25) is built only when O() yields Composer.Empty, and
                    // is stored through l0 for later passes.
                    if (transitionSlot === empty) {
                        transitionSlot = AlertTransitionLambda(25)
                        composer.l0(transitionSlot)
                    }
                    val transitionSpec = transitionSlot as Function1<Any?, Any?>
                    composer.p(false)
                    val message = capturedThree as String
                    val alertModifier = capturedTwo as Modifier
                    // The content is wrapped by s0.c_2.e under a fixed key. It receives every
                    // value computed above, including the shared ObjectRef, so it works with the
                    // same expanded state.
                    androidx.compose.animation.a_2.b(
                        targetState, null, transitionSpec, null, "AlertAnimation", null,
                        s0.c_2.e(
                            -972953980,
                            AlertContentLambda(
                                alertModifier, width, backgroundColor, expanded, alertType, iconType, maxWidth,
                                message, iconTint
                            ),
                            composer
                        ),
                        composer, 1597824
                    )
                }
            }

            else -> {
                // p1 is caller content, invoked inside the box at the end. Its change bit (4 or 2)
                // is added only when bits 1 and 2 of changed are clear.
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(content)) 4 else 2
                }
                // 0x13 keeps bits 0, 1 and 4. changed = 18 masks to 18 and passes false as the
                // second argument, while changed = 20 masks to 16 and passes true. When R returns
                // false, the whole body is replaced by U().
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // Comparing null with null is always true, so selected is true on every call
                    // and durationMillis is 150. delayMillis is 75 unless the list from w1.a_2.a
                    // over capturedOne has exactly one element; for example, 3 elements give 75
                    // and 1 element gives 0.
                    val selected = kotlin.jvm.internal.Intrinsics.areEqual(null, null)
                    val durationMillis: Int = if (selected) 150 else 75
                    val delayMillis: Int =
                        if (selected && w1.a_2.a(capturedOne as java.util.ArrayList<*>).size != 1) 75 else 0
                    val fastOutSlowIn = A.C_2.d
                    val alphaSpec = G0_2(durationMillis, delayMillis, fastOutSlowIn)
                    val nullChanged = composer.h(null)
                    val hostState = capturedTwo as r0_2
                    val invalid = nullChanged or composer.h(hostState)
                    var onShownSlot = composer.O()
                    val empty = Composer.Empty
                    // onShown is rebuilt from hostState when composer.h reports a change for null
                    // or for hostState, or when nothing has been stored yet.
                    if (invalid || onShownSlot === empty) {
                        onShownSlot = Z.u_2(hostState, 7)
                        composer.l0(onShownSlot)
                    }
                    val onShown = onShownSlot as s7.a_2
                    var alphaSlot = composer.O()
                    val fullValue = 1.0f
                    // Because selected is true, the alpha holder starts at 0.0f. It is created
                    // only when the slot is Composer.Empty.
                    if (alphaSlot === empty) {
                        alphaSlot = A.e_2.a(if (!selected) 1.0f else 0.0f)
                        composer.l0(alphaSlot)
                    }
                    val alpha = alphaSlot as A.d_2<*, *>
                    val alphaKey: Boolean = selected
                    // The alpha effect is rebuilt when the holder, the selected flag, the spec or
                    // onShown changes. It is then handed to k0.b_2.g together with alphaKey.
                    val alphaInvalid = composer.h(alpha) or composer.g(selected) or composer.h(alphaSpec) or
                        composer.f(onShown)
                    var alphaEffect = composer.O()
                    if (alphaInvalid || alphaEffect === empty) {
                        alphaEffect = h1_2(alpha, selected, alphaSpec, onShown, null)
                        composer.l0(alphaEffect)
                    }
                    k0.b_2.g(alphaKey, composer, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaState = alpha.c
                    val linear = A.C_2.a
                    val scaleSpec = G0_2(durationMillis, delayMillis, linear)
                    var scaleSlot = composer.O()
                    if (scaleSlot === empty) {
                        // Scale starts at 0.8f because selected is true. It uses the same duration
                        // and delay as alpha, but with A.C_2.a in place of A.C_2.d as the third
                        // argument.
                        scaleSlot = A.e_2.a(if (selected) 0.8f else fullValue)
                        composer.l0(scaleSlot)
                    }
                    val scale = scaleSlot as A.d_2<*, *>
                    val scaleKey: Boolean = selected
                    val scaleInvalid = composer.h(scale) or composer.g(selected) or composer.h(scaleSpec)
                    var scaleEffect = composer.O()
                    if (scaleInvalid || scaleEffect === empty) {
                        scaleEffect = i1_2(scale, selected, scaleSpec, null)
                        composer.l0(scaleEffect)
                    }
                    k0.b_2.g(scaleKey, composer, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scale.c
                    // The same scale value fills both of the first two float arguments, and the
                    // alpha value fills the third.
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(
                        Modifier,
                        (scaleState.n.value as Number).toFloat(), (scaleState.n.value as Number).toFloat(),
                        (alphaState.n.value as Number).toFloat(), 0.0f, null, 131064
                    )
                    val selectedChanged = composer.g(selected)
                    val text = capturedThree as String
                    // The block built by f1_2 depends on the text from capturedThree and on
                    // selected, and is rebuilt when either one changes.
                    val semanticsInvalid = selectedChanged or composer.f(text) or composer.h(null)
                    var semanticsSlot = composer.O()
                    if (semanticsInvalid || semanticsSlot === empty) {
                        semanticsSlot = f1_2(text, selected)
                        composer.l0(semanticsSlot)
                    }
                    val semanticsModifier = f1.m.a(layerModifier, false, semanticsSlot as Function1<Any?, Any?>)
                    val boxPolicy = I.p_2.d(x0.c_2.m, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = x0.a_2.d(composer, semanticsModifier)
                    val nodeFactory = X0.j_2.b
                    // After e0, a new node comes from nodeFactory when composer.S is true;
                    // otherwise o0 is called. Then policy, locals, hash and modifier are set
                    // through k0.b_2.x.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(boxLocals, composer, X0.j_2.e)
                    val setHash = X0.j_2.g
                    // The hash is written only when S is true or O() returns a value different
                    // from boxHash, so an unchanged hash skips r3.b_2.m.
                    if (composer.S || composer.O() != boxHash) {
                        r3.b_2.m(boxHash, composer, boxHash, setHash)
                    }
                    k0.b_2.x(boxModifier, composer, X0.j_2.d)
                    // Only bits 1 to 3 of changed reach the content; for example, changed = 22
                    // gives 6.
                    content.invoke(composer, changed and 0xe)
                    // p(true) closes the node opened by e0, so the content invoked just above is
                    // emitted between the open and the close.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
        }
        // Every branch ends here, so invoke yields Unit whichever case ran.
        return Unit
    }
}
