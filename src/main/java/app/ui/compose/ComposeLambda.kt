/*
 * Runs one of several composable bodies from a single Function3, picked by kind, covering chat
 * rows and input, report viewers, a service row and a titled chart column. The caller passes a
 * receiver (PaddingValues for kinds 2, 3, 6, 7 and the fallback, the inner text field for 12), a
 * Composer and an Int of changed bits, while first and second carry captured values that each
 * branch casts to its own types. Kinds 1 and 5 build and return a Modifier; every other kind draws
 * and returns Unit. Values kept across passes are read with O() and, when O() returns
 * Composer.Empty, created and stored with l0. On every path each a0 is closed by p(false) and each
 * e0 node by p(true), so edits must keep those pairs balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose
import app.state.runtime.*

import A.H0_2
import A.J_2
import A.P_2
import A.c0_2
import A.j0_2
import D.c_2
import D.d_2
import E0.n_2
import G5.f0_2
import androidx.compose.foundation.layout.PaddingValues
import I.q0_2
import I.s0_2
import I.w_2
import I.y_2
import I.z_2
import Q.D0_2
import R0.D_2
import U5.p_2
import X5.J0_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import b0.K_2
import b0.L_2
import b0.g0_2
import app.belrovan.I1_2
import app.belrovan.c1_2
import app.belrovan.w0_2
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.AppService
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Extra
import com.caltafen.domain.model.Report
import com.dralator.app.ui.login.LoginActivity
import app.coroutines.k2_2
import app.coroutines.o1_2
import app.coroutines.w2_2
import app.coroutines.z1_2
import app.codec.O_2
import app.state.runtime.U_2
import androidx.compose.runtime.State
import app.state.runtime.Y0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import app.font.q_2
import app.chat.ui2.MessageScreenModel
import app.chat.ui2.ChatState
import androidx.compose.ui.Modifier
import app.ui.support.H_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda bodies of several screens, chosen by [kind];
 * [first] and [second] hold the values each body captured.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 5 instance. transform goes to first and producer to second because the kind
     * 5 branch casts first to Function1 and second to s7.a_2, so swapping them would throw
     * ClassCastException on the first invoke.
     */
    constructor(producer: s7.a_2, transform: Function1<Any?, Any?>) : this(5, transform, producer)

    /**
     * Row for one audio chat message. first must be the chat view model (MessageScreenModel) and second the
     * ChatData; the method always returns unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun audioMessageRow(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // receiver is never read here; the row depends only on the composer, the changed bits and
        // the captured first and second.
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Worked: changed = 0x10 gives 0x10 and 0x51 = 16, so D() is asked, and when it returns
        // true only U() runs and nothing of the row is emitted; changed = 0x11 gives 17, so the
        // row is always built.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.U()
        } else {
            val centerVertically = x0.c_2.w
            val modifier = Modifier
            val rowModifier: Modifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0.0f, 2),
                1.0f
            )
            // top and bottom hold the same 12f and are passed as the second and fourth values to
            // a_2.p, with zeros in the first and third places and 5 last.
            val top = 12f
            val bottom = top
            val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.p(rowModifier, 0.0f, top, 0.0f, bottom, 5)
            val rowPolicy: s0_2 = q0_2.a(I.j_2.a, centerVertically, composer, 48)
            // The next block emits a node for the row: e0, then k(nodeFactory) when S is true or
            // o0() otherwise, then rowPolicy, localMap, the key hash and materialized go to
            // X0.j_2.f, e, g and d in that order. Every node in this class repeats this sequence,
            // and the row's children follow until p(true) at the end.
            val compositeKeyHash = composer.T.hashCode()
            val localMap: CompositionLocalMap = composer.l()
            val materialized: Modifier = x0.a_2.d(composer, paddedModifier)
            val nodeFactory = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            k0.b_2.x(rowPolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setCompositeKeyHash = X0.j_2.g
            // The hash is written only when S is true or when the value O() returns differs from
            // compositeKeyHash; worked: a stored 42 against a current 42 skips the write, a stored
            // 42 against 57 performs it.
            if (composer.S || composer.O() != compositeKeyHash) {
                r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            k0.b_2.x(materialized, composer, X0.j_2.d)
            // first and second are cast here, inside the open row node, so a value of another type
            // throws ClassCastException at this point.
            val chatViewModel = first as MessageScreenModel
            val loading = chatViewModel.isLoading.getValue()
            val message = second as ChatData
            val data: ChatData
            // The z1_2.a branch applies only to the message whose audio equals currentAudioUrl
            // while isLoading is true; worked: loading true, currentAudioUrl "a" and message.audio
            // "b" take the icon branch, so other rows keep their icon while one message loads.
            if (loading && chatViewModel.currentAudioUrl == message.audio) {
                composer.a0(1163669734)
                // The colour comes from field r of the s6.d_2 value read with j from s6.c_2.d;
                // fields k and i of that same value tint the icon and the duration text below.
                z1_2.a(null, (composer.j(s6.c_2.d) as s6.d_2).r, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                composer.p(false)
                data = message
            } else {
                composer.a0(1163826532)
                // The first number is chosen only when isPlaying is true and currentAudioUrl
                // matches this message's audio; any other combination, including another message
                // playing, picks the second.
                val icon = V2.s_2.f0(
                    if (chatViewModel.isPlaying.getValue() && chatViewModel.currentAudioUrl == message.audio) 2131231085 else 2131231091,
                    composer,
                    8
                )
                val tint = (composer.j(s6.c_2.d) as s6.d_2).k
                val colorFilter = n_2(tint, 5)
                data = message
                // The icon's modifier wraps a size of X4.a_2.F(40) together with k0.s0_2(7, data,
                // chatViewModel), so that object holds both this message and the view model.
                u7.a_2.f(
                    icon,
                    "",
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.n(modifier, X4.a_2.F(40, composer)),
                        false,
                        null,
                        k0.s0_2(7, data, chatViewModel),
                        15
                    ),
                    null,
                    colorFilter,
                    composer,
                    48,
                    56
                )
                composer.p(false)
            }
            // Only the matching row reads playbackProgress; worked: with currentAudioUrl equal to
            // data.audio and playbackProgress at 0.4f the bar gets 0.4f, while every other row
            // gets 0.0f.
            val progress = if (chatViewModel.currentAudioUrl == data.audio) chatViewModel.playbackProgress.floatValue else 0.0f
            if (!(1.0f > 0.0)) {
                J.a_2.a("invalid weight; must be greater than zero")
            }
            // The bar sits between the icon and the duration text and takes its share through
            // LayoutWeightElement with true as its fill argument, then 5f as the first value
            // passed to a_2.p.
            g7.o_2.a(
                progress, 0.0f, 0, 28, 0L, 0L, composer,
                androidx.compose.foundation.layout.a_2.p(
                    LayoutWeightElement(g8.f_2.b(1.0f, Float.MAX_VALUE), true),
                    5f, 0.0f, 0.0f, 0.0f, 14
                )
            )
            // A null extra or a null duration leaves durationText null; otherwise the duration is
            // converted to Float before toHHmm, so a value such as 75 becomes 75.0f first.
            val extra: Extra? = data.extra
            val duration = extra?.duration
            val durationText: String? = if (duration != null) {
                duration.toFloat().toHHmm()
            } else {
                null
            }
            val text = durationText.toString()
            val textStyle = O_2((composer.j(s6.c_2.d) as s6.d_2).i, 0L, null, null, null, null, 0L, 0, 0L, 16777214)
            w2_2.b(
                text, androidx.compose.foundation.layout.a_2.p(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068
            )
            // Closes the row node opened by e0 above; the a0 group of whichever branch ran was
            // already closed with p(false).
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 1 and 5 return a modifier (Modifier); every other kind returns unit.
     * Each branch casts receiver, first and second to the types it expects, so a mismatched value
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every slot check below compares with === against this one Composer.Empty instance, so
        // only that exact marker counts as an empty slot.
        val empty: U_2 = Composer.Empty
        val modifier = Modifier
        val unit = Unit
        // Branches that read changedArg take it as a Number, so any boxed numeric type works, but
        // composerArg must be a Composer and receiver must match what the chosen kind casts it to.
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Worked: changed = 0x11 gives 0x11 and 0x11 = 17, so R gets 1 and true; changed =
                // 0x10 gives 16, so R gets 0 and false. When R returns false, U() runs instead of
                // the menu scope work.
                if (composer.R(changed and 1, (0x11 and changed) != 16)) {
                    var scopeSlot = composer.O()
                    // The scope is created only when O() returns the Composer.Empty marker, and it is
                    // then stored with l0. On every other pass, the value O() returned is used as
                    // is.
                    if (scopeSlot === empty) {
                        scopeSlot = d_2()
                        composer.l0(scopeSlot)
                    }
                    val menuScope = scopeSlot as d_2
                    // menuScope can be the same object kept from an earlier pass, so its a is
                    // cleared before first runs on it; a then holds only what is added during this
                    // pass before the call to a with second.
                    menuScope.a.clear()
                    (first as Function1<Any?, Any?>).invoke(menuScope)
                    menuScope.a(second as c_2, composer, 0)
                } else {
                    composer.U()
                }
                unit
            }
            1 -> {
                val composer = composerArg as Composer
                // Kind 1 ignores receiver and changedArg and always builds the modifier; this a0
                // is closed by p(false) just before the result is returned.
                composer.a0(-102778667)
                // Four values are kept across passes and read in this order: coroutineScope,
                // pressState, disposeSlot and handlerSlot. The casts below depend on the reads
                // staying in this order on every pass.
                var scopeSlot = composer.O()
                if (scopeSlot === empty) {
                    scopeSlot = k0.b_2.m(composer)
                    composer.l0(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                var stateSlot = composer.O()
                if (stateSlot === empty) {
                    // pressState starts as null, and both disposeSlot and handlerSlot capture this
                    // same MutableState, so they share it.
                    stateSlot = k0.b_2.t(null)
                    composer.l0(stateSlot)
                }
                val pressState = stateSlot as MutableState<Any?>
                // currentCallback wraps first through k0.b_2.w, and handlerSlot receives this
                // state rather than first itself.
                val currentCallback: MutableState<Any?> = k0.b_2.w(first as Function1<Any?, Any?>, composer)
                val interactionSource = second as MutableInteractionSource
                val sourceChanged = composer.f(interactionSource)
                var disposeSlot = composer.O()
                // disposeSlot is rebuilt when f reports a change for interactionSource or when the
                // slot holds Composer.Empty; otherwise the stored object is passed to k0.b_2.d
                // again.
                if (sourceChanged || disposeSlot === empty) {
                    disposeSlot = P_2(25, pressState, interactionSource)
                    composer.l0(disposeSlot)
                }
                k0.b_2.d(interactionSource, disposeSlot as Function1<Any?, Any?>, composer)
                // or is the non-short-circuit Boolean infix, so h and both f calls run on every
                // pass; replacing it with || would skip the later calls once an earlier one
                // returns true.
                val inputChanged = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(currentCallback)
                var handlerSlot = composer.O()
                if (inputChanged || handlerSlot === empty) {
                    handlerSlot = D0_2(coroutineScope, pressState, interactionSource, currentCallback)
                    composer.l0(handlerSlot)
                }
                // The result is modifier extended by D_2.b with the same interactionSource and the
                // kept handler, and it is what kind 1 returns.
                val result: Modifier = D_2.b(modifier, interactionSource, handlerSlot as PointerInputEventHandler)
                composer.p(false)
                result
            }
            2 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Worked: changed = 0x10 and f(padding) false give 0x12, and 0x12 and 0x5b = 18,
                // so D() is consulted; if f(padding) is true the bits become 0x14, which masks to
                // 16, and the column is built. When bits 0xe are already set, changed is used as
                // is.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    val baseModifier = Modifier
                    // The receiver padding is applied first, then X5.j_2.c, then H_2.X with
                    // H_2.Q(composer), and the 16f spacing is added after that chain.
                    val scrollModifier: Modifier = H_2.X(
                        X5.j_2.c(composer, androidx.compose.foundation.layout.a_2.k(baseModifier, padding)),
                        H_2.Q(composer)
                    )
                    val spacing = 16f
                    val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.l(scrollModifier, spacing)
                    val columnPolicy: y_2 = w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: CompositionLocalMap = composer.l()
                    val materialized: Modifier = x0.a_2.d(composer, paddedModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(columnPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val logState = first as p_2
                    // The title is built from the number of entries in logState.g together with
                    // "Last " and " days"; worked: seven entries pass 7 with those two strings.
                    val title = androidx.fragment.app.D0_2.h(logState.g.size, "Last ", " days")
                    val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val fontSize = X4.a_2.K(22, composer)
                    // The font family, fontWeight from m1.y_2(700) and colour field i all feed the
                    // single O_2 style below; 16777176 is passed to O_2 as given.
                    val fontFamily: q_2 = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                    val fontWeight = m1.y_2(700)
                    val textColor = (composer.j(s6.c_2.d) as s6.d_2).i
                    w2_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2(textColor, fontSize, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777176), composer, 48, 0, 131068
                    )
                    // chartModifier takes 1.0f through c_2.f, and the chart body is f0_2(4,
                    // logState, chartState) keyed by -245940115, so the chart reads the same
                    // logState as the title.
                    val chartModifier: Modifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f)
                    val chartState = second as U5.i_2
                    e5.b_2.f(
                        chartModifier, 0.0f, null, null,
                        s0.c_2.e(-245940115, f0_2(4, logState, chartState), composer), composer, 24582, 14
                    )
                    composer.p(true)
                }
                unit
            }
            3 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // As in kind 2, bits 0xe are filled only when they are zero: 4 when f(padding)
                // returns true, 2 otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // Worked: changed = 0x14 gives 0x14 and 0xe = 4, or 0x40 = 0x44, so only bits
                    // 0xe of this call are kept and 0x40 is always set for the call to d.
                    val contentChanged = (changed and 0xe) or 0x40
                    (first as W5.j_2).d(padding, second as W5.o_2, composer, contentChanged)
                }
                unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    val reportState = first as W5.o_2
                    // reportState.j chooses between the V2.s_2.f call and the tabs; it is cast to
                    // Boolean, so a state holding anything else throws.
                    val loading = reportState.j.getValue() as Boolean
                    val baseModifier = Modifier
                    if (loading) {
                        composer.a0(-129628545)
                        V2.s_2.f(false, baseModifier, null, composer, 48, 5)
                        composer.p(false)
                    } else {
                        composer.a0(-129436376)
                        // The selected tab is read as a Number from second, so a MutableState holding any
                        // numeric type works.
                        val selectedTab = ((second as MutableState<Any?>).getValue() as Number).toInt()
                        val topStart = x0.c_2.m
                        // Tab 0 shows reportState.i, tab 1 shows reportState.h, and any other
                        // value opens and closes an empty a0 group; worked: selectedTab = 2 emits
                        // nothing but the -128805557 group.
                        if (selectedTab != 0) {
                            if (selectedTab != 1) {
                                composer.a0(-128805557)
                                composer.p(false)
                            } else {
                                composer.a0(1104214627)
                                // Both tab branches build the same node around baseModifier with
                                // topStart and differ only in which state they read and in their
                                // a0 keys.
                                val boxPolicy: V0.P_2 = I.p_2.d(topStart, false)
                                val compositeKeyHash = composer.T.hashCode()
                                val localMap: CompositionLocalMap = composer.l()
                                val materialized: Modifier = x0.a_2.d(composer, baseModifier)
                                val nodeFactory = X0.j_2.b
                                composer.e0()
                                if (composer.S) {
                                    composer.k(nodeFactory)
                                } else {
                                    composer.o0()
                                }
                                k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                                k0.b_2.x(localMap, composer, X0.j_2.e)
                                val setCompositeKeyHash = X0.j_2.g
                                if (composer.S || composer.O() != compositeKeyHash) {
                                    r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                                }
                                k0.b_2.x(materialized, composer, X0.j_2.d)
                                val report = reportState.h.getValue() as Report?
                                composer.a0(299045595)
                                // A null report leaves the box empty; the file value can still be
                                // null after the cast and is passed to j9.l.b as is.
                                if (report != null) {
                                    j9.l.b(report.file.value as ByteArray?, composer, 8)
                                }
                                composer.p(false)
                                composer.p(true)
                                composer.p(false)
                            }
                        } else {
                            composer.a0(1104205090)
                            val boxPolicy: V0.P_2 = I.p_2.d(topStart, false)
                            val compositeKeyHash = composer.T.hashCode()
                            val localMap: CompositionLocalMap = composer.l()
                            val materialized: Modifier = x0.a_2.d(composer, baseModifier)
                            val nodeFactory = X0.j_2.b
                            composer.e0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.o0()
                            }
                            k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                            k0.b_2.x(localMap, composer, X0.j_2.e)
                            val setCompositeKeyHash = X0.j_2.g
                            if (composer.S || composer.O() != compositeKeyHash) {
                                r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                            }
                            k0.b_2.x(materialized, composer, X0.j_2.d)
                            val report = reportState.i.getValue() as Report?
                            composer.a0(299036027)
                            if (report != null) {
                                j9.l.b(report.file.value as ByteArray?, composer, 8)
                            }
                            composer.p(false)
                            composer.p(true)
                            composer.p(false)
                        }
                        // Closes the -129436376 group opened before the tab check; each tab branch
                        // has already closed its own groups.
                        composer.p(false)
                    }
                }
                unit
            }
            5 -> {
                val composer = composerArg as Composer
                // Kind 5 returns whatever Modifier first produces; receiver and changedArg are not
                // read, and this a0 is closed by p(false) before returning.
                composer.a0(759876635)
                var targetSlot = composer.O()
                if (targetSlot === empty) {
                    // targetOffset is built from second only when the slot holds the marker; later
                    // passes reuse it even if a different second arrives.
                    targetSlot = k0.b_2.p(second as s7.a_2)
                    composer.l0(targetSlot)
                }
                val targetOffset = targetSlot as State<Any?>
                var animatableSlot = composer.O()
                if (animatableSlot === empty) {
                    // The animatable starts from the value targetOffset holds at creation time,
                    // with converter L_2.b and threshold L_2.c, and is not rebuilt while its slot
                    // holds a value.
                    val initial = (targetOffset.getValue() as Offset).a
                    val initialOffset = Offset(initial)
                    val converter: H0_2 = L_2.b
                    val threshold = L_2.c
                    val visibilityThreshold = Offset(threshold)
                    animatableSlot = A.d_2(initialOffset, converter, visibilityThreshold, 8)
                    composer.l0(animatableSlot)
                }
                val animatable = animatableSlot as A.d_2<*, *>
                val animatableChanged = composer.h(animatable)
                var effectSlot = composer.O()
                if (animatableChanged || effectSlot === empty) {
                    // The effect object captures targetOffset and animatable and is rebuilt when h
                    // reports a change for animatable or the slot is empty; k0.b_2.g receives unit
                    // as its first argument.
                    effectSlot = K_2(targetOffset, animatable, null)
                    composer.l0(effectSlot)
                }
                k0.b_2.g(unit, composer, effectSlot as Function2<Any?, Any?, Any?>)
                // offsetReader wraps animatable.c through j0_2 with 2 and is rebuilt when f
                // reports a change for that state; first receives this reader rather than the
                // animatable itself.
                val animationState: A.o_2 = animatable.c
                val stateChanged = composer.f(animationState)
                var readerSlot = composer.O()
                if (stateChanged || readerSlot === empty) {
                    readerSlot = j0_2(animationState, 2)
                    composer.l0(readerSlot)
                }
                val offsetReader = readerSlot as s7.a_2
                // first must return a Modifier; any other result throws ClassCastException at this
                // cast.
                val result = (first as Function1<Any?, Any?>).invoke(offsetReader) as Modifier
                composer.p(false)
                result
            }
            6 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same changed-bit rule as kind 2: zero bits 0xe are filled with 4 or 2 from
                // f(padding), and D() is consulted only when the masked value is 18.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // The box takes the receiver padding, then 1.0f, then X5.j_2.c; the list
                    // inside uses 1.0f on a bare modifier, so only the box carries the padding.
                    val screenModifier: Modifier = X5.j_2.c(
                        composer,
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.k(modifier, padding), 1.0f)
                    )
                    val boxPolicy: V0.P_2 = I.p_2.d(x0.c_2.m, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: CompositionLocalMap = composer.l()
                    val materialized: Modifier = x0.a_2.d(composer, screenModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val listModifier: Modifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val listOwner = first as O5.l
                    val listSource = second as f6.l
                    // The list content is g0_2(7, listOwner, listSource); 6 and 510 go to H_2.c as
                    // given.
                    H_2.c(listModifier, null, null, false, null, null, null, false, null, g0_2(7, listOwner, listSource), composer, 6, 510)
                    composer.p(true)
                }
                unit
            }
            7 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // The column takes the receiver padding and then X5.j_2.c, and its children
                    // are either the V2.s_2.f call alone or the list followed by the preview box.
                    val screenModifier: Modifier = X5.j_2.c(composer, androidx.compose.foundation.layout.a_2.k(modifier, padding))
                    val columnPolicy: y_2 = w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: CompositionLocalMap = composer.l()
                    val materialized: Modifier = x0.a_2.d(composer, screenModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = X0.j_2.f
                    k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = X0.j_2.e
                    k0.b_2.x(localMap, composer, setLocalMap)
                    val setCompositeKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = X0.j_2.d
                    k0.b_2.x(materialized, composer, setModifier)
                    val reportsState = first as h6.g_2
                    // While reportsState.e is true only V2.s_2.f(true, ...) is drawn; the list and
                    // the preview appear only once it is false.
                    if (reportsState.e.getValue() as Boolean) {
                        composer.a0(1586768020)
                        V2.s_2.f(true, null, null, composer, 6, 6)
                        composer.p(false)
                    } else {
                        composer.a0(1587030590)
                        // selectedIndex is shared: the list gets h6.b_2(reportsState,
                        // selectedIndex, 0), the preview gets h6.b_2(reportsState, selectedIndex,
                        // 1), and the preview reads the same state to pick a report.
                        val selectedIndex = second as MutableState<Any?>
                        H_2.d(null, null, null, true, null, null, null, false, null, h6.b_2(reportsState, selectedIndex, 0), composer, 3072, 503)
                        val previewModifier: Modifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                        val previewPadding = 12f
                        // previewPadding 12f is used both for the spacing given to a_2.l and for
                        // P.e_2.b given to j9.d_2.p.
                        val clippedModifier: Modifier = j9.d_2.p(
                            androidx.compose.foundation.layout.a_2.l(previewModifier, previewPadding),
                            P.e_2.b(previewPadding)
                        )
                        // The preview box reuses nodeFactory and the setters from the outer
                        // column, so the setter order f, e, g, d is the same for both nodes.
                        val boxPolicy: V0.P_2 = I.p_2.d(x0.c_2.m, false)
                        val previewKeyHash = composer.T.hashCode()
                        val previewLocalMap: CompositionLocalMap = composer.l()
                        val previewMaterialized: Modifier = x0.a_2.d(composer, clippedModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                        k0.b_2.x(previewLocalMap, composer, setLocalMap)
                        if (composer.S || composer.O() != previewKeyHash) {
                            r3.b_2.m(previewKeyHash, composer, previewKeyHash, setCompositeKeyHash)
                        }
                        k0.b_2.x(previewMaterialized, composer, setModifier)
                        composer.a0(2038537112)
                        val reports: State<Any?> = reportsState.f
                        // An empty reports list draws nothing inside the preview box; the
                        // 2038537112 group is still opened and closed.
                        if (!(reports.getValue() as Collection<*>).isEmpty()) {
                            // Worked: three reports and selectedIndex 1 select the second report,
                            // whose file value is then cast to ByteArray?.
                            val file = ((reports.getValue() as List<*>)[(selectedIndex.getValue() as Number).toInt()] as Report)
                                .file.value as ByteArray?
                            if (file != null) {
                                // A non-null file goes to X5.q_2 with 2, alongside the second
                                // h6.b_2 object; a null file gets V2.s_2.f(false, ...) instead.
                                composer.a0(-1229684529)
                                androidx.compose.ui.viewinterop.a_2.a(
                                    X5.q_2(file, 2), null,
                                    h6.b_2(reportsState, selectedIndex, 1), composer, 0, 2
                                )
                                composer.p(false)
                            } else {
                                composer.a0(-1228576868)
                                V2.s_2.f(false, null, null, composer, 6, 6)
                                composer.p(false)
                            }
                        }
                        // These three calls close, in order, the 2038537112 group, the preview
                        // node and the 1587030590 group.
                        composer.p(false)
                        composer.p(true)
                        composer.p(false)
                    }
                    composer.p(true)
                }
                unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    val spacing = 16f
                    val buttonModifier: Modifier = androidx.compose.foundation.layout.a_2.o(modifier, spacing, spacing, spacing, 8)
                    val icon: J0.b_2 = H_2.P(2131230973, composer, 0)
                    val dvirState = second as k6.K_2
                    val context = first as Context
                    // The label "Add new DVIR" and the icon from H_2.P go with k6.h_2(context,
                    // dvirState, 1), which captures first as Context and second as k6.K_2; 32816
                    // and 2020 are passed as given.
                    e2.a_2.h(
                        buttonModifier, "Add new DVIR", false, k6.h_2(context, dvirState, 1), icon, 0L, 0L, 0.0f, 0.0f, null,
                        null, composer, 32816, 0, 2020
                    )
                }
                unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    composer.a0(-522883885)
                    val drawerState = first as c1_2
                    // The callback is rebuilt only when f reports a change for drawerState or the
                    // slot is empty, and its a0 group is closed before J0_2.a runs, so that call
                    // sits outside the group.
                    val drawerChanged = composer.f(drawerState)
                    var callbackSlot = composer.O()
                    if (drawerChanged || callbackSlot === empty) {
                        callbackSlot = o6.y_2(drawerState, null)
                        composer.l0(callbackSlot)
                    }
                    val onMenu = callbackSlot as Function1<Any?, Any?>
                    composer.p(false)
                    // second must be an o6.l0_2; it goes to J0_2.a together with the kept
                    // callback.
                    J0_2.a(onMenu, second as o6.l0_2, composer, 72)
                }
                unit
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    // The row takes 12f through a_2.l and then 1.0f through c_2.f; its children
                    // are the label and, for the selected service only, a check icon.
                    val rowModifier: Modifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.l(modifier, 12f),
                        1.0f
                    )
                    val centerVertically = x0.c_2.w
                    val rowPolicy: s0_2 = q0_2.a(I.j_2.g, centerVertically, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: CompositionLocalMap = composer.l()
                    val materialized: Modifier = x0.a_2.d(composer, rowModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val service = first as AppService
                    val label = service.label
                    // fontSize passes 17 through X4.a_2.F and then X4.a_2.K, both of which read
                    // composer.
                    val fontSize = X4.a_2.K(X4.a_2.F(17, composer), composer)
                    val colorsLocal: Y0_2 = s6.c_2.d
                    I1_2.b(
                        label, null, (composer.j(colorsLocal) as s6.d_2).i, fontSize, null, m1.y_2.q,
                        g1.b_2.b(g7.c_2.b(2131296259, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196608, 0, 130962
                    )
                    composer.a0(-1931253970)
                    // The check icon shows only in the row whose service equals
                    // selectedService.value by ==, so equals on AppService decides; worked: with
                    // services A and B and B selected, only B's row gets the icon. The -1931253970
                    // group is opened either way.
                    if (service == (second as LoginActivity).viewModel.selectedService.value) {
                        val checkIcon: J0.b_2 = H_2.P(2131230867, composer, 0)
                        val iconModifier: Modifier = androidx.compose.foundation.layout.c_2.n(modifier, 20f)
                        val tint = (composer.j(colorsLocal) as s6.d_2).k
                        u7.a_2.e(checkIcon, "", iconModifier, null, null, 0.0f, n_2(tint, 5), composer, 440, 56)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                unit
            }
            11 -> audioMessageRow(receiver, composerArg, changedArg)
            12 -> {
                val innerTextField = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Kind 12 fills bits 0xe from h(innerTextField) instead of f; worked: changed = 0
                // and h true give 4, and 4 and 0x5b = 0, so the field is built.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.h(innerTextField)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    val textFieldDefaults = o1_2.a
                    // value is read from messageText on each pass, so the decoration follows the
                    // current text state.
                    val value = (first as MessageScreenModel).messageText.getValue()
                    composer.a0(-1977963747)
                    val sourceSlot = composer.O()
                    // When O() returns the marker, B2.a_2.g(composer) supplies interactionSource;
                    // otherwise the value O() returned is cast and used.
                    val interactionSource = (if (sourceSlot === empty) B2.a_2.g(composer) else sourceSlot) as MutableInteractionSource
                    composer.p(false)
                    val vertical = 0f
                    val horizontal = X4.a_2.F(8, composer)
                    // The padding is horizontal 8 from X4.a_2.F on both sides and 0f vertically,
                    // passed as four values to I.m0_2.
                    val contentPadding = I.m0_2(horizontal, vertical, horizontal, vertical)
                    val placeholder = q6.b_2.a
                    val textFieldColors = second as k2_2
                    // Worked flags: changed = 4 shifts to 32, masks with 0x70 to 0x20 and ors with
                    // 0x6036d80 into 0x6036da0; only bits 0x70 of the shifted value survive.
                    textFieldDefaults.c(
                        value, innerTextField, true, true, interactionSource, false, null, placeholder, null, null, null, null, null, null, contentPadding,
                        s0.c_2.e(2129179956, V.n_2(textFieldColors, 13), composer), composer, ((changed shl 3) and 0x70) or 0x6036d80,
                        14155776, 32448
                    )
                }
                unit
            }
            else -> {
                // Every kind not matched above, not only 13, lands in this branch, and receiver
                // must then be a PaddingValues.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // The fallback stacks a box aligned by bottomCenter over a column; the column
                    // holds the message list and chatScreen.d, and the recording ring is added to
                    // the box after the column closes.
                    val bottomCenter = x0.c_2.u
                    val screenModifier: Modifier = X5.j_2.c(composer, modifier)
                    val boxPolicy: V0.P_2 = I.p_2.d(bottomCenter, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: CompositionLocalMap = composer.l()
                    val materialized: Modifier = x0.a_2.d(composer, screenModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = X0.j_2.f
                    k0.b_2.x(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = X0.j_2.e
                    k0.b_2.x(localMap, composer, setLocalMap)
                    val setCompositeKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = X0.j_2.d
                    k0.b_2.x(materialized, composer, setModifier)
                    val columnPolicy: y_2 = w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap: CompositionLocalMap = composer.l()
                    val columnMaterialized: Modifier = x0.a_2.d(composer, modifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(columnLocalMap, composer, setLocalMap)
                    if (composer.S || composer.O() != columnKeyHash) {
                        r3.b_2.m(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    k0.b_2.x(columnMaterialized, composer, setModifier)
                    // Only the list carries the receiver padding and LayoutNodes.weight, and
                    // chatScreen.d is laid out after it inside the same column.
                    val listModifier: Modifier = LayoutNodes.weight(androidx.compose.foundation.layout.a_2.k(modifier, padding))
                    val chatViewModel = first as MessageScreenModel
                    val chatScreen = second as q6.k_2
                    // The list body is g0_2(25, chatViewModel, chatScreen), and chatScreen.d is
                    // called with the same chatViewModel, so both read one view model.
                    H_2.c(listModifier, null, null, true, null, null, null, false, null, g0_2(25, chatViewModel, chatScreen), composer, 3072, 502)
                    chatScreen.d(chatViewModel, composer, 8)
                    // Closes the column; what follows is emitted into the outer box.
                    composer.p(true)
                    composer.a0(-1228838578)
                    // The ring and microphone button are drawn only while recordingState is RECORDING.
                    // The a0 above and the p(false) below wrap this branch either way.
                    if (chatViewModel.recordingState.getValue() == ChatState.RECORDING) {
                        // pulse is built from E(20.0f) and E(40.0f) with p(1000, 0, null, 6) and
                        // c0_2.Reverse; its p value is read four times below.
                        val pulse: J_2 = A.e_2.e(
                            A.e_2.m(composer), X4.a_2.E(20.0f, composer), X4.a_2.E(40.0f, composer),
                            A.e_2.l(A.e_2.p(1000, 0, null, 6), c0_2.Reverse, 4), "", composer, 28680, 0
                        )
                        // amplitude comes from chatViewModel.x as a Number and is converted with S
                        // of the Density read from Y0.q0_2.h inside its own a0 group.
                        val amplitude = (chatViewModel.x.getValue() as Number).toFloat()
                        composer.a0(394477409)
                        val amplitudeSize = (composer.j(Y0.q0_2.h) as Density).S(amplitude)
                        composer.p(false)
                        // Worked: a pulse value of 30f and an amplitudeSize of 5f give
                        // outerPadding 35f, so a larger amplitude adds directly to the first value
                        // given to a_2.j.
                        val outerPadding = (pulse.p.getValue() as Number).toFloat() + amplitudeSize
                        val pulseSize: State<Any?> = pulse.p
                        // Pulsing ring around the microphone button while recording
                        val ringModifier: Modifier = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.a_2.l(
                                    X4.a_2.u(
                                        androidx.compose.foundation.layout.a_2.j(
                                            modifier,
                                            outerPadding,
                                            (pulseSize.getValue() as Number).toFloat()
                                        ),
                                        (pulseSize.getValue() as Number).toFloat(),
                                        E0.K_2.c(1711577323),
                                        P.e_2.a()
                                    ),
                                    (pulseSize.getValue() as Number).toFloat()
                                ),
                                if (UserPref.bigVersion.value as Boolean) 115f else 92f
                            ),
                            E0.K_2.d(4278491371L),
                            P.e_2.a()
                        )
                        // inner 32f is passed four times to a_2.o on top of ringModifier, so the
                        // button node carries the whole ring chain plus that spacing.
                        val inner = 32f
                        val buttonModifier: Modifier = androidx.compose.foundation.layout.a_2.o(ringModifier, inner, inner, inner, inner)
                        val centerPolicy: V0.P_2 = I.p_2.d(x0.c_2.q, false)
                        val buttonKeyHash = composer.T.hashCode()
                        val buttonLocalMap: CompositionLocalMap = composer.l()
                        val buttonMaterialized: Modifier = x0.a_2.d(composer, buttonModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        k0.b_2.x(centerPolicy, composer, setMeasurePolicy)
                        k0.b_2.x(buttonLocalMap, composer, setLocalMap)
                        if (composer.S || composer.O() != buttonKeyHash) {
                            r3.b_2.m(buttonKeyHash, composer, buttonKeyHash, setCompositeKeyHash)
                        }
                        k0.b_2.x(buttonMaterialized, composer, setModifier)
                        // The icon size is X4.a_2.F(24) with E0.u_2.d; 3128 is passed as given.
                        w0_2.a(
                            H_2.P(2131231018, composer, 0), "",
                            androidx.compose.foundation.layout.c_2.n(modifier, X4.a_2.F(24, composer)), E0.u_2.d, composer, 3128,
                            0
                        )
                        composer.p(true)
                    }
                    // p(false) closes the -1228838578 group, then p(true) closes the outer box
                    // opened before the column.
                    composer.p(false)
                    composer.p(true)
                }
                unit
            }
        }
    }
}
