/*
 * Packs five composable bodies into one Function3, and caseIndex picks which one runs. Case 0
 * decorates a text field, case 1 builds a Modifier that may add cursor drawing, case 2 lays out a
 * swipe box with a background row and a content row, and case 3 calls
 * SwipeItems.SwipeToDismissItem. Any other index renders the login input field. The primary
 * constructor takes four untyped captures that each case casts to its own types, while the
 * secondary constructor fixes caseIndex to 2 for the swipe case. invoke gets the Composer in p2
 * and the change bits in p3; case 1 returns its Modifier, and every other case returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.callback
import app.state.runtime.*

import E.E0_2
import E.i0_2
import androidx.compose.foundation.gestures.Orientation
import I.m0_2
import I.u0_2
import Q.d0
import Q.e0
import Q.f0_2
import Q.t0
import Y0.D0_2
import Y0.U0_2
import Y0.q0_2
import actions.FocusActionLambda
import app.belrovan.O0_2
import app.belrovan.P_2
import app.belrovan.Q_2
import app.belrovan.S_2
import app.belrovan.r1
import app.belrovan.t1_2
import app.belrovan.w1_2
import com.caltafen.core.constants.REGEX_LOGIN
import com.caltafen.domain.model.ComponentInfo
import app.coroutines.G2_2
import app.coroutines.k2_2
import app.coroutines.o1_2
import app.codec.N_2
import icons.LoginFieldSingletons
import inputs.TextFields
import items.SwipeItems
import androidx.compose.runtime.MutableState
import lambdas.LoginFieldTrailingLambda
import model.SwipeEntry
import swipe.SwipeAction
import swipe.SwipeSingletons
import java.util.LinkedHashMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.LayoutDirection

/**
 * All captures are untyped, so a wrong type from the caller fails only as a ClassCastException
 * inside invoke for the selected case.
 */
@Suppress("UNCHECKED_CAST")
class LoginFormLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Values 0 to 3 pick explicit branches, and every other value runs the login field branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * By case this is a ComponentInfo? (0), a brush (1), a Set of directions (2), a SwipeEntry (3)
     * or the login MutableState (else). The other three fields are reinterpreted per case in the
     * same way.
     */
    @JvmField
    val capturedOne: Any?

    @JvmField
    val capturedTwo: Any?

    @JvmField
    val capturedThree: Any?

    @JvmField
    val capturedFour: Any?

    constructor(capturedOne: Any?, capturedTwo: Any?, capturedThree: Any?, capturedFour: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedOne = capturedOne
        this.capturedTwo = capturedTwo
        this.capturedThree = capturedThree
        this.capturedFour = capturedFour
    }

    /**
     * Used only for the swipe case: it always sets caseIndex to 2 and stores directions,
     * thresholds, state and content as the four captures that branch reads.
     */
    constructor(directions: Set<*>, dismissThresholds: Function1<Any?, Any?>, dismissState: Q_2, dismissContent: s0.b_2) {
        this.caseIndex = 2
        val background: s0.b_2 = SwipeSingletons.background
        this.capturedOne = directions
        this.capturedTwo = dismissThresholds
        this.capturedThree = dismissState
        this.capturedFour = dismissContent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Starts as the plain Modifier. Only case 1 can replace it, and case 2 uses it as the base
        // for both its swipe modifier and its offset modifier.
        var modifier: Modifier = Modifier
        val emptyMap = Composer.Empty
        val capturedOne: Any? = capturedOne
        val capturedTwo: Any? = capturedTwo
        val capturedThree: Any? = capturedThree
        val capturedFour: Any? = capturedFour
        when (caseIndex) {
            0 -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Adds 4 or 2 for innerTextField only when bits 1 to 3 are clear. Masking with
                // 0x5b then decides skipping: a result of 18 together with a true D() skips.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.h(innerTextField)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    val decorationBox = o1_2.a
                    // A null ComponentInfo gives an empty name instead of failing.
                    val name: String = (capturedOne as ComponentInfo?)?.name ?: ""
                    val vertical = 0f
                    val horizontal = 16f
                    val contentPadding = m0_2(horizontal, vertical, horizontal, vertical)
                    val label = ComponentFieldSingletons.label
                    val trailingIcon = ComponentFieldSingletons.trailingIcon
                    val colors = capturedThree as k2_2
                    val shape = capturedFour as P.d_2
                    val interactionSource = capturedTwo as MutableInteractionSource
                    // The first flag word shifts the innerTextField bits up by three. For changed
                    // = 6, (48 and 0x70) is 48, so the word becomes 0x6036db0. The container slot
                    // is a TextFieldContainerLambda over the same interaction source, colors and
                    // shape.
                    decorationBox.c(
                        name, innerTextField, false, true, interactionSource, false, null, label, null, null, null,
                        trailingIcon, null, colors, contentPadding,
                        s0.c_2.e(-1451986972, TextFieldContainerLambda(interactionSource, colors, shape, 0), composer),
                        composer, ((changed shl 3) and 0x70) or 0x6036d80, 14156160, 11968
                    )
                }
            }

            1 -> {
                // Cleared when the brush check below matches; this is one of the four conditions
                // for drawing the cursor.
                var cursorAllowed = 1
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // This outer group stays open through both branches and is closed by the last
                // p(false) before the return. Each branch opens and closes its own inner group, so
                // the groups balance either way.
                composer.a0(-84507373)
                val blinkEnabled = composer.j(q0_2.w) as Boolean
                val blinkChanged = composer.g(blinkEnabled)
                var animationSlot = composer.O()
                // Rebuilt whenever the Boolean read from q0_2.w changes, so a toggled flag gets a
                // fresh Z.k_2.
                if (blinkChanged || animationSlot === emptyMap) {
                    animationSlot = Z.k_2(blinkEnabled)
                    composer.l0(animationSlot)
                }
                val cursorState = animationSlot as Z.k_2
                val brush = capturedOne as E0.q_2
                // A solid brush holding the value 16 disables the cursor
                if (brush is E0.Q_2 && brush.a == 16L) {
                    cursorAllowed = 0
                }
                val focusState = capturedTwo as f0_2
                val textValue = capturedThree as n1.x_2
                // The cursor is drawn only when all four checks pass. Otherwise the result stays
                // Modifier and receiver is not used.
                if ((((composer.j(q0_2.t) as U0_2) as D0_2).c.value as Boolean) && focusState.b()
                    && N_2.c(textValue.b) && cursorAllowed != 0
                ) {
                    composer.a0(-707487962)
                    val selection = textValue.b
                    val selectionKey = N_2(selection)
                    val stateChanged = composer.h(cursorState)
                    var blinkEffect = composer.O()
                    // The block from t0 is rebuilt only when cursorState changes. It is passed to
                    // k0.b_2.f together with textValue.a and the wrapped selection.
                    if (stateChanged || blinkEffect === emptyMap) {
                        blinkEffect = t0(cursorState, null)
                        composer.l0(blinkEffect)
                    }
                    val blinkBlock = blinkEffect as Function2<Any?, Any?, Any?>
                    k0.b_2.f(textValue.a, selectionKey, blinkBlock, composer)
                    // The draw block is rebuilt when cursor state, offset mapping, text value,
                    // focus state or brush changes. The captures are cast again inside before they
                    // are passed to i0_2.
                    val invalid = composer.h(cursorState) or composer.h(capturedFour as n1.q_2) or
                        composer.f(textValue) or composer.h(focusState) or composer.f(brush)
                    var drawCursor = composer.O()
                    if (invalid || drawCursor === emptyMap) {
                        val offsetMapping = capturedFour as n1.q_2
                        val currentValue = capturedThree as n1.x_2
                        val currentBrush = capturedOne as E0.q_2
                        drawCursor = i0_2(cursorState, offsetMapping, currentValue, focusState, currentBrush, 1)
                        composer.l0(drawCursor)
                    }
                    // Only here does the result take the receiver, with the i0_2 block attached
                    // through androidx.compose.ui.draw.a_2.c.
                    modifier = androidx.compose.ui.draw.a_2.c(receiver, drawCursor as Function1<Any?, Any?>)
                    composer.p(false)
                } else {
                    // An empty group under its own key keeps the group count equal to that of the
                    // drawing branch.
                    composer.a0(-705473241)
                    composer.p(false)
                }
                composer.p(false)
                return modifier
            }

            2 -> {
                val constraintsScope = p1 as I.v_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Adds the constraintsScope bit only when bits 1 and 2 are clear. R then receives
                // bit 0 and whether changed masked with 0x13 differs from 18; a false result sends
                // the branch to U().
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(constraintsScope)) 4 else 2
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // Anchors start with 0f mapped to Default, then add +width for StartToEnd and
                    // -width for EndToStart. For width 400 with both directions the keys are 0f,
                    // 400f and -400f; an empty set leaves only 0f.
                    val width = Constraints.h(constraintsScope.b).toFloat()
                    // rtl is passed to w1_2 as its last argument.
                    val rtl = composer.j(q0_2.n) == LayoutDirection.Rtl
                    val pairs = arrayOfNulls<f7.j_2<Float, S_2>>(1)
                    val zero: Float = 0.0f
                    val defaultValue = S_2.Default
                    pairs[0] = f7.j_2(zero, defaultValue)
                    val capacity = g7.D_2.m(1)
                    val anchors = LinkedHashMap<Float, S_2>(capacity)
                    g7.D_2.r(anchors, pairs)
                    val startToEnd = P_2.StartToEnd
                    val directions = capturedOne as Set<Any?>
                    if (directions.contains(startToEnd)) {
                        anchors.put(width, S_2.DismissedToEnd)
                    }
                    val endToStart = P_2.EndToStart
                    if (directions.contains(endToStart)) {
                        anchors.put(-width, S_2.DismissedToStart)
                    }
                    val dismissThresholds = capturedTwo as Function1<Any?, Any?>
                    val thresholdsChanged = composer.f(dismissThresholds)
                    var thresholdsSlot = composer.O()
                    // The E0_2 wrapper is rebuilt only when composer.f reports a change in
                    // dismissThresholds, or when nothing has been stored yet.
                    if (thresholdsChanged || thresholdsSlot === emptyMap) {
                        thresholdsSlot = E0_2(dismissThresholds, 6)
                        composer.l0(thresholdsSlot)
                    }
                    val thresholds = thresholdsSlot as Function2<Any?, Any?, Any?>
                    // Each side gets 10f when its matching direction is allowed and 20f otherwise.
                    // With only StartToEnd, factorAtMin is 20f and factorAtMax is 10f.
                    val factorAtMin = if (directions.contains(endToStart)) 10.0f else 20.0f
                    val factorAtMax = if (directions.contains(startToEnd)) 10.0f else 20.0f
                    val orientation = Orientation.Vertical
                    val dismissState = capturedThree as Q_2
                    // True only while the state's current value equals Default; the result is
                    // passed to w1_2.
                    val enabled = dismissState.c.value == defaultValue
                    val resistance = O0_2(width, factorAtMin, factorAtMax)
                    val velocityThreshold = t1_2.b
                    // All swipe inputs go into one w1_2 element, which x0.a_2.b attaches to the
                    // base Modifier.
                    val swipeModifier = x0.a_2.b(
                        modifier,
                        w1_2(anchors, dismissState, resistance, thresholds, velocityThreshold, enabled, null, rtl)
                    )
                    val boxPolicy = I.p_2.d(x0.c_2.m, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = x0.a_2.d(composer, swipeModifier)
                    val nodeFactory = X0.j_2.b
                    // Three nested nodes follow: the outer box carrying swipeModifier, then a
                    // background row, then a content row. Each node opens with e0, is created or
                    // reused according to composer.S, gets its policy, locals, hash and modifier,
                    // and is closed with p(true).
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = X0.j_2.f
                    k0.b_2.x(boxPolicy, composer, setPolicy)
                    val setLocals = X0.j_2.e
                    k0.b_2.x(boxLocals, composer, setLocals)
                    val setHash = X0.j_2.g
                    // The hash setter runs only when S is true or the value from O() differs from
                    // boxHash.
                    if (composer.S || composer.O() != boxHash) {
                        r3.b_2.m(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = X0.j_2.d
                    k0.b_2.x(boxModifier, composer, setModifier)
                    // The background row uses arrangement I.j_2.a and alignment x0.c_2.v and
                    // invokes SwipeSingletons.background with flags 6. Its p(true) closes it
                    // before the content row opens, so the two rows sit side by side as children
                    // of the box.
                    val backgroundModifier = androidx.compose.foundation.layout.b_2.a.b()
                    val arrangement = I.j_2.a
                    val alignment = x0.c_2.v
                    val backgroundPolicy = I.q0_2.a(arrangement, alignment, composer, 0)
                    val backgroundHash = composer.T.hashCode()
                    val backgroundLocals = composer.l()
                    val backgroundNodeModifier = x0.a_2.d(composer, backgroundModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(backgroundPolicy, composer, setPolicy)
                    k0.b_2.x(backgroundLocals, composer, setLocals)
                    if (composer.S || composer.O() != backgroundHash) {
                        r3.b_2.m(backgroundHash, composer, backgroundHash, setHash)
                    }
                    k0.b_2.x(backgroundNodeModifier, composer, setModifier)
                    val rowScope = u0_2.a
                    val backgroundFlags: Int = 6
                    SwipeSingletons.background.invoke(rowScope, composer, backgroundFlags)
                    composer.p(true)
                    val stateChanged = composer.f(dismissState)
                    var offsetSlot = composer.O()
                    if (stateChanged || offsetSlot === emptyMap) {
                        // The r1 offset block is rebuilt only when dismissState changes. It is
                        // applied to the plain base modifier through layout a_2.i, not to
                        // swipeModifier.
                        offsetSlot = r1(dismissState, 0)
                        composer.l0(offsetSlot)
                    }
                    val contentModifier = androidx.compose.foundation.layout.a_2.i(modifier, offsetSlot as Function1<Any?, Any?>)
                    val contentPolicy = I.q0_2.a(arrangement, alignment, composer, 0)
                    val contentHash = composer.T.hashCode()
                    val contentLocals = composer.l()
                    val contentNodeModifier = x0.a_2.d(composer, contentModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(contentPolicy, composer, setPolicy)
                    k0.b_2.x(contentLocals, composer, setLocals)
                    if (composer.S || composer.O() != contentHash) {
                        r3.b_2.m(contentHash, composer, contentHash, setHash)
                    }
                    k0.b_2.x(contentNodeModifier, composer, setModifier)
                    // The content from the fourth capture gets the same row scope and flags as the
                    // background.
                    val contentFlags: Int = 6
                    (capturedFour as s0.b_2).invoke(rowScope, composer, contentFlags)
                    // The first p(true) closes the content row and the second closes the outer
                    // box.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same 0x51 skip test: changed = 16 with D() true skips, and changed = 17 always
                // renders the item.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    val firstAction = capturedTwo as SwipeAction
                    val secondAction = capturedThree as SwipeAction
                    // The entry and the three actions come from the captures in order, and 8 is
                    // passed as the flag word.
                    SwipeItems.SwipeToDismissItem(
                        capturedOne as SwipeEntry, firstAction, secondAction, capturedFour as SwipeAction, composer, 8
                    )
                }
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    // The field text is the String held in loginState; any other value type fails
                    // this cast.
                    val loginState = capturedOne as MutableState<*>
                    val value = loginState.value as String
                    val loginRegex = REGEX_LOGIN
                    // The keyboard options come from e0(0, 6, 119). The keyboard actions come from
                    // d0 with its second argument set to a FocusActionLambda over the focus
                    // manager from the fourth capture.
                    val keyboardOptions = e0(0, 6, 119)
                    val defaultKeyboardActions: Any? = d0.g
                    val focusManager = capturedFour as C0.i_2
                    val doneAction = FocusActionLambda(focusManager, 4)
                    val keyboardActions = d0(null, doneAction, 59)
                    val horizontal = 12f
                    // Padding of 12f on each horizontal side, then the result goes to c_2.f with
                    // 1.0f.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.p(Modifier, horizontal, 0.0f, horizontal, 0.0f, 10), 1.0f
                    )
                    // This group brackets the value-change callback and closes with p(false) right
                    // after the cast.
                    composer.a0(1591693154)
                    val loginChanged = composer.f(loginState)
                    val errorState = capturedTwo as MutableState<*>
                    val changed2 = loginChanged or composer.f(errorState)
                    val touchedState = capturedThree as MutableState<*>
                    val changed3 = changed2 or composer.f(touchedState)
                    var valueChangeSlot = composer.O()
                    // The G2_2 callback is rebuilt when composer.f reports a change in the login,
                    // error or touched state. It receives them in login, touched, error order,
                    // which differs from the order they are checked.
                    if (changed3 || valueChangeSlot === emptyMap) {
                        valueChangeSlot = G2_2(loginState, touchedState, errorState, 1)
                        composer.l0(valueChangeSlot)
                    }
                    val onValueChange = valueChangeSlot as Function1<Any?, Any?>
                    composer.p(false)
                    // 18 and loginRegex are passed next to the label and placeholder. The trailing
                    // slot is a LoginFieldTrailingLambda over the same three states, and the
                    // leading slot reads LoginFieldSingletons.leadingIcon.
                    TextFields.InputField(
                        value, "Email address or Username", "name@mail.example", onValueChange, fieldModifier, null,
                        keyboardOptions, null, null, null, 18, loginRegex,
                        s0.c_2.e(-457767316, LoginFieldTrailingLambda(loginState, errorState, touchedState, 6), composer),
                        LoginFieldSingletons.leadingIcon, 0.0f, null, null, null, false, 0.0f, 0.0f, 0L, 0.0f, 0L, null,
                        keyboardActions, false, false, false, null, true, null, null, composer,
                        1597872, 3526, 0, 6, 1040171936, 3
                    )
                }
            }
        }
        // Cases 0, 2, 3 and the login branch reach this Unit, while case 1 has already returned
        // its Modifier.
        return Unit
    }
}
