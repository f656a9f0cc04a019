/*
 * Draws one state of an animated content switch as a clickable row. The row's width follows
 * widthState, it is clipped with a shape built from a zoom-scaled 8, it is filled with
 * backgroundColor, and a click dispatches ActionDispatcher2 with the callback ref and alert type.
 * The leading icon is always drawn. The bold label appears only while isExpanded holds true, and
 * it wraps to one line until minWidth and the current width agree under u1.f_2.a. A trailing
 * tinted icon is gated by O5.e_2.f on the same state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose2
import app.state.runtime.*

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.actions.ActionDispatcher2
import app.sidesheet.UiUtils
import app.theme.AppTheme
import app.theme.ColorSchemes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment

class ExpandableTextContent(
    val modifier: Modifier,
    val widthState: State<Any?>,
    val backgroundColor: Long,
    val callbackRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val alertType: alert.AlertType,
    val iconRes: Int,
    val minWidth: Float,
    val label: String,
    val iconTint: Long,
) : (AnimatedContentScope, MutableState<*>, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, isExpanded: MutableState<*>, composer: Composer, changed: Int) {
        val padded = androidx.compose.foundation.layout.a_2.l(
            this.modifier,
            6.0f
        )
        // widthState is read on every invocation, so the row tracks the animated width. The clip
        // size scales with the composer's zoom.
        val clipped = j9.d_2.p(
            androidx.compose.foundation.layout.c_2.r(
                padded,
                (this.widthState.value as u1.f_2).m
            ),
            P.e_2.b(
                UiUtils.scaleIntForZoom(
                    8,
                    composer
                )
            )
        )
        val backgroundShape: E0.J_2 = E0.K_2.a
        // The background colour is applied after clipping, using the fixed shape E0.K_2.a.
        val withBackground = androidx.compose.foundation.a_2.a(
            clipped,
            this.backgroundColor,
            backgroundShape
        )
        // The a0 call and the p(false) after it bracket the slot read, so the interaction source
        // is found again at the same place on recomposition. They must stay paired.
        composer.a0(74080703)
        val remembered = composer.O()
        // Reuses the interaction source held in the composer slot, creating one only when the slot
        // holds Composer.Empty.
        val interactionSource = (if (remembered === Composer.Empty) B2.a_2.g(composer) else remembered) as MutableInteractionSource
        composer.p(false)
        // The click handler is an ActionDispatcher2 with code 20, carrying the shared callback ref
        // and the alert type.
        val clickable = androidx.compose.foundation.a_2.d(
            withBackground,
            interactionSource,
            null,
            false,
            null,
            ActionDispatcher2(
                20,
                this.callbackRef,
                this.alertType
            ),
            28
        )
        val verticalAlignment: Alignment.Vertical = x0.c_2.v
        // The measure policy lays children out with I.j_2.a and the vertical alignment x0.c_2.v.
        val measurePolicy: I.s0_2 = I.q0_2.a(I.j_2.a, verticalAlignment, composer, 48)
        // The key hash from composer.T is compared further down, so it is written only while
        // inserting or when the stored value differs.
        val keyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = x0.a_2.d(composer, clickable)
        val nodeFactory: X0.i_2 = X0.j_2.b
        // Emits the row node and applies its measure policy, locals, key hash and modifier.
        composer.e0()
        // While inserting, a new node comes from nodeFactory. Otherwise o0 reuses the existing
        // node.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        k0.b_2.x(measurePolicy, composer, X0.j_2.f)
        k0.b_2.x(localMap, composer, X0.j_2.e)
        val setKeyHash: X0.h_2 = X0.j_2.g
        if (composer.S || composer.O() != keyHash) {
            r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
        }
        k0.b_2.x(materialized, composer, X0.j_2.d)
        // The leading icon uses iconPadding 12.0f and size 20.0f.
        val painter = app.ui.support.H_2.P(iconRes, composer, 0)
        val iconPadding = 12.0f
        u7.a_2.e(
            painter,
            null,
            androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.a_2.l(
                    Modifier,
                    iconPadding
                ),
                20.0f
            ),
            null,
            null,
            0.0f,
            null,
            composer,
            440,
            120
        )
        composer.a0(-40540585)
        // Casting the state value to Boolean throws if the state holds anything else.
        if (isExpanded.value as Boolean) {
            if (1.0f <= 0.0f) {
                J.a_2.a("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement with weight 1.0f and fill true lets the label take the row width
            // left after the icons. It is then aligned vertically with x0.c_2.w.
            val textModifier = androidx.compose.foundation.layout.a_2.n(
                LayoutWeightElement(
                    g8.f_2.b(
                        1.0f,
                        Float.MAX_VALUE
                    ),
                    true
                ),
                0.0f,
                6.0f,
                1
            ).then(VerticalAlignElement(x0.c_2.w))
            val fontSize = UiUtils.dpToTextSize(
                15,
                composer
            )
            val currentWidth = (this.widthState.value as u1.f_2).m
            // A single line while the width is still changing, unlimited once it has settled.
            val maxLines = if (
                !u1.f_2.a(
                    this.minWidth,
                    currentWidth
                )
            ) {
                1
            } else {
                Int.MAX_VALUE
            }
            val fontFamily = g1.b_2.b(
                g7.c_2.b(
                    2131296258,
                    null,
                    14
                )
            )
            val fontWeight = FontWeight(600)
            // The text colour comes from the AppTheme in ColorSchemes.localTheme, so it follows
            // theme changes without a parameter.
            val textColor = (composer.j(ColorSchemes.localTheme) as AppTheme).textColor
            // The label is drawn with weight 600, the resource-based font family and the computed
            // maxLines.
            app.belrovan.I1_2.b(
                this.label,
                textModifier,
                textColor,
                fontSize,
                null,
                fontWeight,
                fontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                maxLines,
                0,
                null,
                null,
                composer,
                196608,
                0,
                122768
            )
        }
        // O5.e_2.f takes the composer, a key and isExpanded, and its Boolean result decides
        // whether the trailing icon is drawn.
        if (O5.e_2.f(
                composer,
                false,
                -40522967,
                isExpanded
            ) as Boolean
        ) {
            // The trailing icon is 18.0f in size, reuses iconPadding on two sides and is tinted
            // with iconTint.
            c0.w0_2.b(
                j9.l.F(),
                null,
                androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.a_2.p(
                        Modifier,
                        0.0f,
                        iconPadding,
                        iconPadding,
                        0.0f,
                        9
                    ),
                    18.0f
                ),
                this.iconTint,
                composer,
                48,
                0
            )
        }
        // These calls end the scopes left open above, with p(true) matching the node started at
        // e0. Adding or removing a scope above needs a matching change here.
        composer.p(false)
        composer.p(true)
    }
}
