/*
 * Builds the body of the reason dialog in two nested passes over one class. Mode 1, or any mode
 * other than 0, emits a Box padded by 16. It gives a.a_2.b the theme background, a shape made from
 * a scaled 12, and a new mode-0 instance as content. Mode 0 emits a Column with the title, a
 * tinted info row, the Reason label, a dropdown and the dialog buttons. Both levels carry the same
 * two MutableState objects from AdverseReasonDialog, so the expanded flag and the chosen text are
 * shared with that caller's slots.
 */
package app.ui.adversereason

import app.state.runtime.*
import com.caltafen.core.prefs.AppStatePref
import common.ActionLambdas
import components.AppComponents
import dimens.DimensionUtils
import handlers.ReasonHandler
import androidx.compose.runtime.MutableState
import screens.DropdownContent
import screens.ScreenLambdas
import theme.AppColors
import theme.AppThemeLocals
import widgets.StateLambdas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * mode picks the branch. The other four values are only passed on, either into the nested mode-0
 * instance or to the dropdown and buttons. onSubmit may be null.
 */
class ReasonDialogContent(
    val onDismiss: s7.a_2,
    val isSelectedState: MutableState<Boolean>,
    val reasonTextState: MutableState<String>,
    val onSubmit: ReasonHandler?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a Number carrying change bits. Any other type fails the cast
     * with ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // Only p2 values whose 0xb bits equal 2 can take composer.U. For p2 = 2, 2 and 0xb
                // is 2, so composer.D() decides. For p2 = 3 the result is 3, and the content is
                // always built.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val modifier = Modifier
                    // The column modifier starts from c_2.q with scaled 200 and 480 values, then
                    // goes through H_2.X together with the result of H_2.Q.
                    val columnModifier = app.ui.support.H_2.X(
                        androidx.compose.foundation.layout.c_2.q(
                            modifier, DimensionUtils.scaledDp(200, composer), 0.0f,
                            DimensionUtils.scaledDp(480, composer), 0.0f, 10
                        ),
                        app.ui.support.H_2.Q(composer)
                    )
                    // Column layout node
                    val columnPolicy = I.w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                    // Node emission follows a fixed order, which the row below and the Box branch
                    // repeat with their own policy and modifier. First read the key hash and local
                    // map and materialize the modifier. Then call composer.e0. Then call k with
                    // the node constructor when composer.S is true, or o0 otherwise. Finally set
                    // the measure policy, local map, key hash and modifier.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, columnModifier)
                    val nodeConstructor = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = X0.j_2.f
                    k0.b_2.x(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = X0.j_2.e
                    k0.b_2.x(localMap, composer, setLocalMap)
                    val setKeyHash = X0.j_2.g
                    // The key hash is written on the composer.S path, or when the value read by
                    // composer.O() differs from it. If the stored hash already matches, r3.b_2.m
                    // is skipped.
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = X0.j_2.d
                    k0.b_2.x(materialized, composer, setModifier)
                    val titleSize = DimensionUtils.toSp(DimensionUtils.scaledDp(22, composer), composer)
                    val titleFont = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                    val titleWeight = m1.y_2.y
                    val localColors = AppThemeLocals.localColors
                    // Colors are read from AppThemeLocals.localColors on every pass. The cast
                    // fails if that local holds anything other than AppColors.
                    val titleColor = (composer.j(localColors) as AppColors).textColor
                    val padding = 16f
                    app.belrovan.I1_2.b(
                        "Adverse driving", androidx.compose.foundation.layout.a_2.l(modifier, padding), titleColor,
                        titleSize, null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196662, 0, 130960
                    )
                    // The row background is one of two fixed color constants, chosen by
                    // AppStatePref.nightModeState as read during this pass. Its value is cast to
                    // Boolean, and the shape is built from a scaled 8.
                    val rowModifier = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.a_2.n(modifier, padding, 0.0f, 2),
                        E0.K_2.d(if (AppStatePref.nightModeState.value as Boolean) 4280361508L else 4294046452L),
                        P.e_2.b(DimensionUtils.scaledDp(8, composer))
                    )
                    // Row layout node
                    val rowPolicy = I.q0_2.a(I.j_2.a, x0.c_2.v, composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocalMap = composer.l()
                    val rowMaterialized = x0.a_2.d(composer, rowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
                    k0.b_2.x(rowLocalMap, composer, setLocalMap)
                    if (composer.S || composer.O() != rowKeyHash) {
                        r3.b_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    k0.b_2.x(rowMaterialized, composer, setModifier)
                    val infoIcon = V2.s_2.f0(2131230984, composer, 8)
                    val iconTint = E0.K_2.d(4287205532L)
                    val smallPadding = 10f
                    c0.w0_2.b(
                        infoIcon, "",
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.a_2.p(modifier, smallPadding, 18f, 0.0f, 0.0f, 12),
                            DimensionUtils.scaledDp(20, composer)
                        ),
                        iconTint, composer, 3120, 0
                    )
                    val infoText = P0.c_2.R(2131886283, composer)
                    val infoSize = DimensionUtils.toSp(DimensionUtils.scaledDp(16, composer), composer)
                    val infoFont = g1.b_2.b(g7.c_2.b(2131296271, null, 14))
                    val infoColor = (composer.j(localColors) as AppColors).textColor
                    val innerPadding = 8f
                    app.belrovan.I1_2.b(
                        infoText, androidx.compose.foundation.layout.a_2.m(modifier, innerPadding, smallPadding),
                        infoColor, infoSize, null, null, infoFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 130992
                    )
                    // Ends the row begun above. The Reason label, dropdown, spacer and buttons
                    // that follow are therefore emitted into the column.
                    composer.p(true)
                    val labelSize = DimensionUtils.toSp(DimensionUtils.scaledDp(15, composer), composer)
                    val labelFont = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
                    val labelWeight = m1.y_2.q
                    val labelColor = (composer.j(localColors) as AppColors).textColor
                    app.belrovan.I1_2.b(
                        "Reason", androidx.compose.foundation.layout.a_2.p(modifier, padding, padding, 0.0f, 0.0f, 12),
                        labelColor, labelSize, null, labelWeight, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196614, 0, 130960
                    )
                    val dropdownPadding = androidx.compose.foundation.layout.a_2.m(modifier, padding, innerPadding)
                    composer.a0(391123150)
                    var semanticsBlock = composer.O()
                    val empty = Composer.Empty
                    if (semanticsBlock === empty) {
                        // Built only when the slot holds the Composer.Empty sentinel and stored right
                        // after, so later passes reuse this instance instead of allocating again.
                        semanticsBlock = ScreenLambdas(29)
                        composer.l0(semanticsBlock)
                    }
                    val semanticsProperties = semanticsBlock as Function1<Any?, Any?>
                    composer.p(false)
                    val dropdownModifier = f1.m.a(dropdownPadding, false, semanticsProperties)
                    val reasons = AdverseReasonDialog.REASONS
                    // The flag that AdverseReasonDialog calls isSelectedState serves here as the
                    // dropdown's expanded value. It is read once per pass.
                    val expandedState = isSelectedState
                    val expanded = expandedState.value as Boolean
                    composer.a0(391127492)
                    var expandedChange = composer.O()
                    // Like the semantics block, the StateLambdas instance is created only when its
                    // slot is empty. It keeps the state object it was built with, which is the
                    // same object AdverseReasonDialog remembers.
                    if (expandedChange === empty) {
                        expandedChange = StateLambdas(expandedState, 28)
                        composer.l0(expandedChange)
                    }
                    val onExpandedChange = expandedChange as Function1<Any?, Any?>
                    composer.p(false)
                    val reasonText = this.reasonTextState
                    // The dropdown content gets both the text state and the expanded state, the
                    // same objects that the buttons below read.
                    AppComponents.dropdownBox(
                        expanded, onExpandedChange, dropdownModifier,
                        s0.c_2.e(292890609, DropdownContent(reasonText, expandedState, 2), composer), composer, 3120
                    )
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.h(modifier, 20f))
                    val buttonsModifier = androidx.compose.foundation.layout.a_2.l(modifier, 4f)
                    // Whether submitting is possible depends on the text. With an empty
                    // reasonTextState, hasReason is false; with "Fog" it is true. The flag is
                    // passed to dialogButtons next to the submit action.
                    val hasReason = (reasonText.value as String).length > 0
                    // The submit action is rebuilt on each pass. It holds onSubmit, which may be
                    // null, and the state object itself rather than a copy of its current string.
                    val submitAction = ActionLambdas(21, this.onSubmit, reasonText)
                    AppComponents.dialogButtons(
                        null, null, 0L, 0L, 0L, 0L, null, null, onDismiss, submitAction, hasReason, false, false,
                        false, false, 0, 0.0f, 0L, 0.0f, buttonsModifier, composer, 0, 805306368, 522495
                    )
                    // Ends the column node emitted at the top of this branch.
                    composer.p(true)
                }
                return unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    // Every non-zero mode takes this branch, where a Box padded by 16 wraps the
                    // whole dialog body.
                    val modifier = androidx.compose.foundation.layout.a_2.l(Modifier, 16f)
                    // Box layout node
                    val boxPolicy = I.p_2.d(x0.c_2.m, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, modifier)
                    val nodeConstructor = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(boxPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val background = (composer.j(AppThemeLocals.localColors) as AppColors).backgroundColor
                    val shape = P.e_2.b(DimensionUtils.scaledDp(12, composer))
                    val onSubmit = this.onSubmit
                    // The content is a new mode-0 instance with the same onDismiss, states and
                    // onSubmit. The inner column therefore works on exactly the objects this
                    // instance was given.
                    a.a_2.b(
                        null, shape, background, 0.0f,
                        s0.c_2.e(
                            1175331685,
                            ReasonDialogContent(onDismiss, isSelectedState, this.reasonTextState, onSubmit, 0),
                            composer
                        ),
                        composer, 1572864, 57
                    )
                    // Ends the Box node.
                    composer.p(true)
                }
                return unit
            }
        }
    }
}
