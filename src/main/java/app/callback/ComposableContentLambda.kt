/*
 * Bundles sixteen composable bodies into one Function3, picked at call time by caseIndex, and each
 * branch casts captured to the type it needs. The branches cover a component name and version row,
 * the incoming call screen, the main navigator host, the image preview and content screens,
 * context menu icons, and several modifier factories. Layout branches repeat one sequence per
 * node: compute a measure policy, a composite key, the local map and a materialized modifier, then
 * call e0. After that they call composer.k with the node factory when composer.S is true, or
 * composer.o0 otherwise, and apply four setters. Modifier branches (3–6, 12, 13) keep their
 * objects in values read with composer.O and written with composer.l0, and rebuild them when
 * Composer.Empty is read or an input changed. Screen branches read state values from their view
 * models, and branch 2 also writes MainActivity.isDashboardShown.
 */
package app.callback
import app.state.runtime.*

import A.A0_2
import A.F0_2
import I.B0_2
import I.Z_2
import androidx.compose.foundation.layout.PaddingValues
import I.q0_2
import I.t0
import I.x0_2
import Q.I0_2
import Q.v0_2
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import app.callbacks.CallActionContent
import app.callbacks.IncomingCallCallback
import app.callbacks.NavigatorCollector
import app.common.IndexedLambda
import app.content.ContentViewModel
import app.dashboard.DashboardScreen
import app.preview.ImagePreviewViewModel
import app.theme.AppColors
import app.theme.ColorSchemes
import app.call.CallState
import app.ui.dimens.Dimens
import app.views.ContentBodyLambda
import b0.c0_2
import app.belrovan.I1_2
import app.belrovan.N0_2
import com.caltafen.core.prefs.CallPref
import com.caltafen.domain.model.ComponentInfo
import com.dralator.app.IncomingCallActivity
import com.dralator.app.MainActivity
import app.coroutines.E1_2
import app.coroutines.o0_2
import app.coroutines.w2_2
import app.codec.O_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Composable lambda bodies selected by [caseIndex]; [captured] is the value the selected body closes over.
 */
class ComposableContentLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts composerArg to Composer and fails with ClassCastException if the receiver
     * or captured has another type for that index. Branches 3–6, 12 and 13 return the modifier
     * they build; all other branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These four values are read once, before the when, so every branch can use them.
        // contextMenuIcons serves branches 8 and 9, boxScope serves branches 1 and 14, and
        // emptyMarker is compared by identity against each value read back with composer.O.
        val contextMenuIcons = V.t.a
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val emptyMarker = Composer.Empty
        val companionModifier = Modifier
        return when (caseIndex) {
            0 -> {
                receiver as t0
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Example: changed = 16 gives 16 and 0x51 = 16, so composer.D() decides whether
                // only composer.U() runs. changed = 17 gives 17, which never equals 16, so the row
                // is always built. Branch 10 uses the same test.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                } else {
                    // All four inputs for the row node are gathered before e0 is called. The key
                    // is Long.hashCode of composer.T, which XORs the high 32 bits into the low
                    // ones, so T = 5 gives 5 and T = 2^32 gives 1.
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(companionModifier, 1.0f)
                    val rowPolicy = q0_2.a(I.j_2.g, x0.c_2.v, composer, 6)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = x0.a_2.d(composer, rowModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    // composer.k with nodeFactory runs only when composer.S is true, and
                    // composer.o0 runs otherwise. The setters that follow run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    // The composite-key setter is reached through r3.b_2.m only when composer.S is
                    // true or the value read with composer.O differs from compositeKey. The
                    // policy, locals and modifier setters run unconditionally.
                    if (composer.S || composer.O() != compositeKey) {
                        r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.b_2.x(materializedModifier, composer, X0.j_2.d)
                    // captured must be a ComponentInfo here. A null name is shown as an empty
                    // string rather than failing, and both texts use the scaled 16 size and the
                    // textColor of the AppColors read from ColorSchemes.LocalColors.
                    val info = captured as ComponentInfo
                    val name = info.name
                    val nameText = name ?: ""
                    val nameSize = Dimens.toScaledSp(Dimens.scaledDp(16, composer), composer)
                    val localColors = ColorSchemes.LocalColors
                    w2_2.b(
                        nameText, null, (composer.j(localColors) as AppColors).textColor, nameSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122
                    )
                    val versionText = info.version.toString()
                    val versionSize = Dimens.toScaledSp(Dimens.scaledDp(16, composer), composer)
                    w2_2.b(
                        versionText, null, (composer.j(localColors) as AppColors).textColor, versionSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122
                    )
                    // This p(true) follows the single e0 of this branch, after both texts have
                    // been emitted under the row.
                    composer.p(true)
                }
                Unit
            }
            1 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // dirty keeps changed as given when any bit of 0xe is already set; otherwise it
                // adds 4 when composer.f(padding) is true and 2 when it is false. Example: changed
                // = 16 with f false gives 18, and 18 and 0x5b = 18, so composer.D() is consulted.
                // With f true it gives 20, and 20 and 0x5b = 16, so the screen is always built.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // The root box applies the incoming padding, then c_2.d with 1.0f, and uses
                    // x0.c_2.m for its policy. Its setters and nodeFactory are kept in locals, so
                    // the nested header, caller column and buttons row reuse the same four
                    // setters.
                    val rootModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.k(companionModifier, padding), 1.0f
                    )
                    val rootPolicy = I.p_2.d(x0.c_2.m, false)
                    val rootKey = java.lang.Long.hashCode(composer.T)
                    val rootLocals = composer.l()
                    val rootMaterialized = x0.a_2.d(composer, rootModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = X0.j_2.f
                    k0.b_2.x(rootPolicy, composer, setMeasurePolicy)
                    val setLocals = X0.j_2.e
                    k0.b_2.x(rootLocals, composer, setLocals)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != rootKey) {
                        r3.b_2.m(rootKey, composer, rootKey, setCompositeKey)
                    }
                    val setModifier = X0.j_2.d
                    k0.b_2.x(rootMaterialized, composer, setModifier)

                    // Header: background image with the caller column on top
                    val center = x0.c_2.q
                    // The header box uses c_2.f with 1.0f and the center alignment. The image and
                    // the caller column are its two children, in that order.
                    val headerModifier = androidx.compose.foundation.layout.c_2.f(companionModifier, 1.0f)
                    val headerPolicy = I.p_2.d(center, false)
                    val headerKey = java.lang.Long.hashCode(composer.T)
                    val headerLocals = composer.l()
                    val headerMaterialized = x0.a_2.d(composer, headerModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(headerPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(headerLocals, composer, setLocals)
                    if (composer.S || composer.O() != headerKey) {
                        r3.b_2.m(headerKey, composer, headerKey, setCompositeKey)
                    }
                    k0.b_2.x(headerMaterialized, composer, setModifier)
                    // captured must be an IncomingCallActivity. Its viewModel.callState is read
                    // here and again for the Connecting text, and the activity itself is handed to
                    // both button callbacks.
                    val activity = captured as IncomingCallActivity
                    // The image resource depends on callState. InCall or Connecting picks
                    // 2131231088, and any other state picks 2131230862, the same id the avatar
                    // below uses. The size comes from scaled 250 and 300, and 0.1f and 15 go to
                    // the two wrapping modifier calls.
                    u7.a_2.e(
                        app.ui.support.H_2.P(
                            if (activity.viewModel.callState.value != CallState.InCall
                                && activity.viewModel.callState.value != CallState.Connecting
                            ) 2131230862 else 2131231088,
                            composer, 0
                        ),
                        "",
                        e5.b_2.i(
                            e2.a_2.m(
                                androidx.compose.foundation.layout.c_2.n(
                                    androidx.compose.foundation.layout.c_2.h(
                                        companionModifier, Dimens.scaledDp(250, composer)
                                    ),
                                    Dimens.scaledDp(300, composer)
                                ),
                                0.1f
                            ),
                            15
                        ),
                        null, null, 0.0f, null, composer, 56, 120
                    )

                    // Caller column: avatar, name and call status
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.l(companionModifier, 30f), 0.0f, 100f, 0.0f, 0.0f, 13
                    )
                    val horizontalCenter = x0.c_2.z
                    // The column modifier combines a_2.l with 30f and a_2.p with 100f in its
                    // second position and mask 13. The children are arranged with I.j_2.e and
                    // x0.c_2.z.
                    val columnPolicy = I.w_2.a(I.j_2.e, horizontalCenter, composer, 54)
                    val columnKey = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnMaterialized = x0.a_2.d(composer, columnModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnKey) {
                        r3.b_2.m(columnKey, composer, columnKey, setCompositeKey)
                    }
                    k0.b_2.x(columnMaterialized, composer, setModifier)
                    // Two 12f spacers from I.c_2.d sit before the avatar and before the name.
                    // textTopPadding (6f) is reused for the name, the Connecting text and the
                    // subtitle.
                    val spacing = 12f
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(companionModifier, spacing))
                    u7.a_2.e(
                        app.ui.support.H_2.P(2131230862, composer, 0), "",
                        androidx.compose.foundation.layout.c_2.n(companionModifier, Dimens.scaledDp(64, composer)),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(companionModifier, spacing))
                    // The caller name comes from CallPref.callerName rather than the view model.
                    // It is drawn in white at scaled 22, with weight m1.y_2.q and the font from
                    // resource 2131296259.
                    val callerName = CallPref.callerName
                    val white = E0.u_2.d
                    val textTopPadding = 6f
                    I1_2.b(
                        callerName,
                        androidx.compose.foundation.layout.a_2.p(companionModifier, 0.0f, textTopPadding, 0.0f, 0.0f, 13),
                        white,
                        Dimens.toScaledSp(Dimens.scaledDp(22, composer), composer), null, m1.y_2.q,
                        g1.b_2.b(g7.c_2.b(2131296259, null, 14)), 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 197040, 0, 130960
                    )
                    // a0 with this key and the p(false) below run whether or not the state is
                    // Connecting, so the group around the optional text is opened and closed in
                    // both outcomes. The Connecting text colour is derived from white with 0.6f.
                    composer.a0(-955203566)
                    if (activity.viewModel.callState.value == CallState.Connecting) {
                        val connectingSize = Dimens.toScaledSp(Dimens.scaledDp(16, composer), composer)
                        val connectingColor = E0.u_2.b(0.6f, white)
                        I1_2.b(
                            "Connecting..",
                            androidx.compose.foundation.layout.a_2.p(companionModifier, 0.0f, textTopPadding, 0.0f, 0.0f, 13),
                            connectingColor, connectingSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0,
                            131056
                        )
                    }
                    composer.p(false)
                    // The subtitle is what B2.a_2.n returns for the literal prefix and the value
                    // P0.c_2.R gives for its id. It shares the 0.6f colour and scaled 16 size with
                    // the Connecting text.
                    val subtitle = B2.a_2.n("is calling you by ", P0.c_2.R(2131886179, composer))
                    val subtitleSize = Dimens.toScaledSp(Dimens.scaledDp(16, composer), composer)
                    val subtitleColor = E0.u_2.b(0.6f, white)
                    I1_2.b(
                        subtitle,
                        androidx.compose.foundation.layout.a_2.p(companionModifier, 0.0f, textTopPadding, 0.0f, 0.0f, 13),
                        subtitleColor, subtitleSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131056
                    )
                    // These two p(true) calls balance the e0 calls of the caller column and the
                    // header box, innermost first. This lets the buttons row that follows be
                    // emitted inside the root box, next to the header.
                    composer.p(true)
                    composer.p(true)

                    // Bottom row with the accept and decline buttons
                    val spaceEvenly = I.j_2.h
                    // The buttons row passes through c_2.q with 250f and 800f, c_2.f with 1.0f,
                    // boxScope.a with x0.c_2.t, and finally a_2.p with 80f in its fourth position.
                    // Its children are spread with I.j_2.h.
                    val buttonsModifier = androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.q(companionModifier, 250f, 0.0f, 800f, 0.0f, 10),
                                1.0f
                            ),
                            x0.c_2.t
                        ),
                        0.0f, 0.0f, 0.0f, 80f, 7
                    )
                    val buttonsPolicy = q0_2.a(spaceEvenly, x0.c_2.v, composer, 6)
                    val buttonsKey = java.lang.Long.hashCode(composer.T)
                    val buttonsLocals = composer.l()
                    val buttonsMaterialized = x0.a_2.d(composer, buttonsModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(buttonsPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(buttonsLocals, composer, setLocals)
                    if (composer.S || composer.O() != buttonsKey) {
                        r3.b_2.m(buttonsKey, composer, buttonsKey, setCompositeKey)
                    }
                    k0.b_2.x(buttonsMaterialized, composer, setModifier)
                    // The two buttons differ only in the index given to IncomingCallCallback (0
                    // here, 1 for decline), their colour constant and their content lambda. Each
                    // gets its own shape from P.e_2.a, and both pass 12585984.
                    val acceptColor = E0.K_2.d(4280790624L)
                    val acceptShape = P.e_2.a()
                    o0_2.a(
                        IncomingCallCallback(activity, 0), null, acceptShape, acceptColor, 0L, null, null,
                        CallActionContent.acceptContent, composer, 12585984
                    )
                    val declineColor = E0.K_2.d(4294918220L)
                    val declineShape = P.e_2.a()
                    o0_2.a(
                        IncomingCallCallback(activity, 1), null, declineShape, declineColor, 0L, null, null,
                        CallActionContent.declineContent, composer, 12585984
                    )
                    // These close the buttons row and then the root box, leaving four e0 calls and
                    // four p(true) calls in this branch.
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            2 -> {
                val navigator = receiver as q3.b_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same dirty test as branch 1, with the navigator as the checked value.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(navigator)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // The flag is written on every pass that builds the body. It is true only when
                    // navigator.f.value is a DashboardScreen, and a null value yields false
                    // because is never matches null.
                    MainActivity.isDashboardShown.value = (navigator.f.value as i3.a_2?) is DashboardScreen
                    val activity = captured as MainActivity
                    // NavigatorCollector receives the activity and the navigator, and the
                    // navigator is also the first argument to k0.b_2.g.
                    k0.b_2.g(navigator, composer, NavigatorCollector(activity, navigator, null))
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(companionModifier, 1.0f)
                    composer.a0(-765735722)
                    // IndexedLambda(18) is created once and stored with l0. Unlike the modifier
                    // branches there is no change check, so later passes reuse the stored instance
                    // whenever the value read is not Composer.Empty.
                    var semanticsBlock = composer.O()
                    if (semanticsBlock === emptyMarker) {
                        semanticsBlock = IndexedLambda(18)
                        composer.l0(semanticsBlock)
                    }
                    val semanticsProperties = semanticsBlock as Function1<Any?, Any?>
                    composer.p(false)
                    val semanticsModifier = f1.m.a(fillModifier, false, semanticsProperties)
                    val boxPolicy = I.p_2.d(x0.c_2.m, false)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = x0.a_2.d(composer, semanticsModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != compositeKey) {
                        r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.b_2.x(materializedModifier, composer, X0.j_2.d)
                    // Once the box node is set up, q3.i_2.a runs with 0 as its only content. The
                    // empty a0(840701855)/p(false) pair and the final p(true) follow it.
                    q3.i_2.a(0, composer)
                    composer.a0(840701855)
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            3 -> {
                val composer = composerArg as Composer
                // Branches 3 to 5 share one shape: open a group with a fixed key, rebuild the
                // modifier when composer.f reports the captured value changed or Composer.Empty is
                // read, store it with l0, close with p(false) and return it. receiver and
                // changedArg are ignored. Example: the first pass reads Empty and builds
                // x0_2(insets), and a later pass where f returns false gets the stored instance
                // back.
                composer.a0(788931215)
                val insets = captured as I.H_2
                val insetsChanged = composer.f(insets)
                var cached = composer.O()
                if (insetsChanged || cached === emptyMarker) {
                    cached = x0_2(insets)
                    composer.l0(cached)
                }
                val insetsModifier = cached as x0_2
                composer.p(false)
                insetsModifier
            }
            4 -> {
                val composer = composerArg as Composer
                composer.a0(-1608161351)
                val block = captured as Function1<Any?, Any?>
                // Same caching as branch 3, keyed on the captured Function1 and producing I.A_2.
                val blockChanged = composer.f(block)
                var cached = composer.O()
                if (blockChanged || cached === emptyMarker) {
                    cached = I.A_2(block)
                    composer.l0(cached)
                }
                val blockModifier = cached as I.A_2
                composer.p(false)
                blockModifier
            }
            5 -> {
                val composer = composerArg as Composer
                composer.a0(-1415685722)
                val source = captured as B0_2
                // Same caching as branch 3, keyed on the captured B0_2 and producing Z_2.
                val sourceChanged = composer.f(source)
                var cached = composer.O()
                if (sourceChanged || cached === emptyMarker) {
                    cached = Z_2(source)
                    composer.l0(cached)
                }
                val sourceModifier = cached as Z_2
                composer.p(false)
                sourceModifier
            }
            6 -> {
                val composer = composerArg as Composer
                composer.a0(1582736677)
                // Density, the font family resolver and the layout direction are read through
                // composer.j from three Y0.q0_2 fields. Every cache below compares against these
                // three values.
                val density = composer.j(Y0.q0_2.h) as Density
                val fontFamilyResolver = composer.j(Y0.q0_2.k) as m1.m
                val layoutDirection = composer.j(Y0.q0_2.n) as LayoutDirection
                val style = captured as O_2
                // Kotlin's or does not short-circuit, so composer.f(style) and composer.d(ordinal)
                // are both called on every pass. The resolved style is rebuilt if either returns
                // true.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var cachedStyle = composer.O()
                if (styleChanged || cachedStyle === emptyMarker) {
                    cachedStyle = app.codec.E_2.h(style, layoutDirection)
                    composer.l0(cachedStyle)
                }
                val resolvedStyle = cachedStyle as O_2
                val resolverChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                var cachedTypeface = composer.O()
                if (resolverChanged || cachedTypeface === emptyMarker) {
                    // Missing span attributes get defaults before the resolver call: a null weight
                    // becomes m1.y_2.v, a null font style becomes 0 and a null synthesis becomes
                    // 65535. The stored result is later read as a State.
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    val fontWeight = weight ?: m1.y_2.v
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                    cachedTypeface = (fontFamilyResolver as m1.o_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    composer.l0(cachedTypeface)
                }
                val typefaceState = cachedTypeface as State<Any?>
                var cachedSize = composer.O()
                // The I0_2 holder is created only once and first filled from the captured style
                // rather than resolvedStyle. When the two differ, the comparison below refreshes
                // the holder in the same pass.
                if (cachedSize === emptyMarker) {
                    val typeface = typefaceState.value
                    val newSize = I0_2()
                    cachedSize = newSize
                    newSize.a = layoutDirection
                    newSize.b = density
                    newSize.c = fontFamilyResolver
                    newSize.d = style
                    newSize.e = typeface
                    newSize.f = v0_2.b(style, density, fontFamilyResolver)
                    composer.l0(cachedSize)
                }
                val minSize = cachedSize as I0_2
                val typeface = typefaceState.value
                // The holder is mutated in place whenever any of the five inputs differs by
                // equals, and f is recomputed from resolvedStyle. The same object stays stored, so
                // composer.h(minSize) alone decides whether E.x_2 is rebuilt.
                if (layoutDirection != minSize.a || density != minSize.b || fontFamilyResolver != minSize.c
                    || resolvedStyle != minSize.d || typeface != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontFamilyResolver
                    minSize.d = resolvedStyle
                    minSize.e = typeface
                    minSize.f = v0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                val sizeChanged = composer.h(minSize)
                var cachedMeasure = composer.O()
                if (sizeChanged || cachedMeasure === emptyMarker) {
                    cachedMeasure = E.x_2(minSize, 1)
                    composer.l0(cachedMeasure)
                }
                // The receiver is not used, so the returned modifier always starts from Modifier
                // and carries only the measure function from E.x_2.
                val layoutModifier = androidx.compose.ui.layout.a_2.b(
                    companionModifier, cachedMeasure as Function3<Any?, Any?, Any?, Any?>
                )
                composer.p(false)
                layoutModifier
            }
            7 -> {
                // The receiver is unpacked to its a field first. When both bits of 6 are clear, 4
                // or 2 is added depending on composer.e(color). Example: changed = 18 gives 18 and
                // 0x13 = 18, so R gets false, while changed = 20 gives 16, so R gets true.
                val color = (receiver as E0.u_2).a
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if (composer.e(color)) 4 else 2)
                }
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    // The forwarded flags are (changed shl 3) and 0x70, so a bit of 4 becomes 32
                    // and a bit of 2 becomes 16. captured must be a T.d_2 whose c field is passed
                    // along.
                    V.o_2.b((captured as T.d_2).c, color, composer, (changed shl 3) and 0x70)
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // changed = 16 gives 16 and 0x11 = 16, so R gets 0 and false. changed = 17 gives 1
                // and true. Branch 8 expects captured to be a Drawable, and branch 9 expects a
                // RemoteAction whose icon is passed.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    contextMenuIcons.a(captured as Drawable, composer, 48)
                } else {
                    composer.U()
                }
                Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    contextMenuIcons.b((captured as RemoteAction).icon, composer, 48)
                } else {
                    composer.U()
                }
                Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Branch 10 emits nothing. The same test as branch 0 only chooses between calling
                // composer.U and doing nothing, and Unit is returned either way.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.U()
                }
                Unit
            }
            11 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same dirty test as branch 1.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    val center = x0.c_2.q
                    // The box applies the incoming padding, then a_2.l with 10f, then
                    // androidx.compose.foundation.a_2.a with surfaceColor and E0.K_2.a, then c_2.d
                    // with 1.0f. Its policy uses the center alignment.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.k(companionModifier, padding), 10f
                    )
                    val localColors = ColorSchemes.LocalColors
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.a(
                            paddedModifier, (composer.j(localColors) as AppColors).surfaceColor, E0.K_2.a
                        ),
                        1.0f
                    )
                    val boxPolicy = I.p_2.d(center, false)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = x0.a_2.d(composer, boxModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != compositeKey) {
                        r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.b_2.x(materializedModifier, composer, X0.j_2.d)
                    val viewModel = captured as ImagePreviewViewModel
                    // imageBytes may hold null, since the cast is to ByteArray?, and it is passed
                    // to j9.l.b as is. The progress indicator is added only while isLoading is
                    // true, inside a group whose a0 and p(false) run in both cases.
                    j9.l.b(viewModel.imageBytes.value as ByteArray?, composer, 8)
                    composer.a0(1674311372)
                    if (viewModel.isLoading.value as Boolean) {
                        N0_2.b(null, (composer.j(localColors) as AppColors).progressColor, 0.0f, 0L, 0, composer, 0)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            12 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                composer.a0(1980580247)
                val density = composer.j(Y0.q0_2.h) as Density
                // sizeState is created once, starting from u1.l(0L), and both lambdas below share
                // it. centerProvider is rebuilt when composer.h(selectionState) is true and
                // onSizeChanged when composer.f(density) is true, so a density change alone keeps
                // the same centerProvider.
                var cachedSize = composer.O()
                if (cachedSize === emptyMarker) {
                    cachedSize = k0.b_2.t(u1.l(0L))
                    composer.l0(cachedSize)
                }
                val sizeState = cachedSize as MutableState<androidx.compose.ui.unit.IntSize>
                val selectionState = captured as c0_2
                val selectionChanged = composer.h(selectionState)
                var cachedCenter = composer.O()
                if (selectionChanged || cachedCenter === emptyMarker) {
                    cachedCenter = A.f_2(23, selectionState, sizeState)
                    composer.l0(cachedCenter)
                }
                val centerProvider = cachedCenter as Function0<Any?>
                val densityChanged = composer.f(density)
                var cachedSizeUpdate = composer.O()
                if (densityChanged || cachedSizeUpdate === emptyMarker) {
                    cachedSizeUpdate = b0.l0_2(density, sizeState, 0)
                    composer.l0(cachedSizeUpdate)
                }
                val onSizeChanged = cachedSizeUpdate as Function1<Any?, Any?>
                b0.L_2.a
                // The incoming modifier is combined with a D.j_2 holding both lambdas. Unlike
                // branches 3 to 6, this result is not stored; only its inputs are.
                val resultModifier = x0.a_2.b(modifier, D.j_2(centerProvider, onSizeChanged))
                composer.p(false)
                resultModifier
            }
            13 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                composer.a0(-1498516085)
                // F0_2.c gets a scale pair chosen between 0.8f and 1.0f and an alpha pair between
                // 0.0f and 1.0f. In each pair the first value comes from the transition's c() and
                // the second from d.value. Example: hidden to shown gives 0.8 to 1.0 and 0 to 1,
                // and shown to hidden reverses both. Each pair has its own spec from E1_2.o.
                val scaleSpec = E1_2.o(j0.x_2.FastSpatial, composer)
                val alphaSpec = E1_2.o(j0.x_2.FastEffects, composer)
                val floatConverter = A.e_2.j
                val transition = captured as A0_2
                // c() and d.value are cast to Boolean, so captured must be an A0_2 whose states
                // are Booleans.
                val currentVisible = transition.c() as Boolean
                composer.a0(-1553362193)
                val initialScale = if (currentVisible) 1.0f else 0.8f
                composer.p(false)
                val targetState = transition.d
                val targetVisible = targetState.value as Boolean
                composer.a0(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.p(false)
                // transition.f() is called before each F0_2.c call. Each value choice sits in its
                // own a0/p(false) pair, and keys -1553362193 and 2073045083 each appear twice,
                // once for the current value and once for the target.
                transition.f()
                composer.a0(386845748)
                composer.p(false)
                val scale = F0_2.c(transition, initialScale, targetScale, scaleSpec, floatConverter, composer, 196608)
                val currentVisibleForAlpha = transition.c() as Boolean
                composer.a0(2073045083)
                val initialAlpha = if (currentVisibleForAlpha) 1.0f else 0.0f
                composer.p(false)
                val targetVisibleForAlpha = targetState.value as Boolean
                composer.a0(2073045083)
                val targetAlpha = if (!targetVisibleForAlpha) 0.0f else 1.0f
                composer.p(false)
                transition.f()
                composer.a0(-281714272)
                composer.p(false)
                val alpha = F0_2.c(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer, 196608)
                // The scale value fills the first two float arguments and the alpha value the
                // third, with 0.0f, null and 131064 completing the call.
                val resultModifier = androidx.compose.ui.graphics.a_2.b(
                    modifier, (scale.t.value as Number).toFloat(),
                    (scale.t.value as Number).toFloat(), (alpha.t.value as Number).toFloat(), 0.0f,
                    null, 131064
                )
                composer.p(false)
                resultModifier
            }
            14 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same dirty test as branch 1.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.U()
                } else {
                    // The box uses c_2.d with 1.0f, then the incoming padding, and passes through
                    // X5.j_2.c with the composer before its node is set up.
                    val boxModifier = X5.j_2.c(
                        composer,
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(companionModifier, 1.0f), padding
                        )
                    )
                    val boxPolicy = I.p_2.d(x0.c_2.m, false)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materializedModifier = x0.a_2.d(composer, boxModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != compositeKey) {
                        r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.b_2.x(materializedModifier, composer, X0.j_2.d)
                    val viewModel = captured as ContentViewModel
                    // Only one content is emitted per pass. While isLoading is true, V2.s_2.f is
                    // placed with boxScope.a and x0.c_2.q. Otherwise a.a_2.b wraps
                    // ContentBodyLambda(viewModel, 14) with 12f padding and a shape from scaled
                    // 12. Each path opens its own group key.
                    if (viewModel.isLoading.value as Boolean) {
                        composer.a0(-973769241)
                        V2.s_2.f(false, boxScope.a(companionModifier, x0.c_2.q), null, composer, 0, 5)
                        composer.p(false)
                    } else {
                        composer.a0(-973646233)
                        a.a_2.b(
                            androidx.compose.foundation.layout.a_2.l(companionModifier, 12f),
                            P.e_2.b(Dimens.scaledDp(12, composer)), 0L,
                            0.0f, s0.c_2.e(1057719295, ContentBodyLambda(viewModel, 14), composer), composer, 1572870, 60
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                }
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 14, negatives included, lands here. receiver and
                // changedArg are ignored and no skip test is made, so a box padded by 12f is
                // always emitted, with g7.c_2.a given the current D6.c_2.d value.
                val composer = composerArg as Composer
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(companionModifier, 12f)
                val boxPolicy = I.p_2.d(x0.c_2.m, false)
                val compositeKey = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materializedModifier = x0.a_2.d(composer, paddedModifier)
                val nodeFactory = X0.j_2.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                k0.b_2.x(localMap, composer, X0.j_2.e)
                val setCompositeKey = X0.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    r3.b_2.m(compositeKey, composer, compositeKey, setCompositeKey)
                }
                k0.b_2.x(materializedModifier, composer, X0.j_2.d)
                g7.c_2.a(D6.c_2.d.value, composer, 0)
                composer.p(true)
                Unit
            }
        }
    }
}
