/*
 * Supplies three fixed composable pieces as shared singletons, each a ReasonDialogSlots whose mode
 * picks what invoke draws. TITLE draws "Choose a reason" in the theme's secondary text color. ICON
 * draws one tinted icon. DESCRIPTION, and any mode other than 0 or 1, draws a column with a tinted
 * icon of size 56 above a line of text read by resource id. Sizes go through
 * DimensionUtils.scaledDp and colors come from AppThemeLocals.localColors, so each pass uses the
 * current theme.
 */
package app.ui.adversereason
import app.state.runtime.*

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import dimens.DimensionUtils
import theme.AppColors
import theme.AppThemeLocals
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ReasonDialogSlots(val mode: Int) : Function2<Any?, Any?, Any?> {

    /**
     * These instances are built once when the class loads and reused by every caller. They hold no
     * state besides mode.
     */
    companion object {
        @JvmField
        val TITLE = ReasonDialogSlots(0)

        @JvmField
        val ICON = ReasonDialogSlots(1)

        @JvmField
        val DESCRIPTION = ReasonDialogSlots(2)
    }

    /**
     * p1 must be a Composer and p2 a Number. Every branch applies the same 0xb == 2 test, together
     * with composer.D(), before drawing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    // The title style combines the secondary text color, a scaled 16 size and a
                    // fixed font resource into one app.codec.O_2 value.
                    val fontSize = DimensionUtils.toSp(DimensionUtils.scaledDp(16, composer), composer)
                    val fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                    val weight = m1.y_2.n
                    val color = (composer.j(AppThemeLocals.localColors) as AppColors).secondaryTextColor
                    h0.w2_2.b(
                        "Choose a reason", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, app.codec.O_2(color, fontSize, weight, null, fontFamily, null, 0L, 0, 0L, 16777176),
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    c0.w0_2.b(V2.s_2.f0(2131230869, composer, 8), "", null, E0.K_2.d(4287205532L), composer, 3120, 4)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    // Orientation is read from the Configuration local on each pass. isLandscape
                    // sets the column padding to 30 in landscape and 60 otherwise, so a rotated
                    // phone gets the tighter 30.
                    val isLandscape = DimensionUtils.isLandscape(
                        composer.j(AndroidCompositionLocals_androidKt.a) as Configuration
                    )
                    val modifier = Modifier
                    // The size bounds use scaled 200 and 400 values, so the upper bound is lower
                    // than the 480 used in ReasonDialogContent.
                    val maxWidth = DimensionUtils.scaledDp(400, composer)
                    val sizeModifier = androidx.compose.foundation.layout.c_2.q(
                        modifier, DimensionUtils.scaledDp(200, composer), 0.0f, maxWidth, 0.0f, 10
                    )
                    val localColors = AppThemeLocals.localColors
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(
                            sizeModifier, (composer.j(localColors) as AppColors).backgroundColor, E0.K_2.a
                        ),
                        if (isLandscape) 30f else 60f
                    )
                    // Column layout node
                    val horizontalAlignment = x0.c_2.z
                    val columnPolicy = I.w_2.a(I.j_2.c, horizontalAlignment, composer, 48)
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
                    k0.b_2.x(columnPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val icon = V2.s_2.f0(2131231101, composer, 8)
                    val iconTint = E0.K_2.d(4287205532L)
                    c0.w0_2.b(icon, "", androidx.compose.foundation.layout.c_2.n(modifier, 56f), iconTint, composer, 3504, 0)
                    val text = P0.c_2.R(2131886709, composer)
                    val textColor = (composer.j(localColors) as AppColors).textColor
                    // This style sets only the size and weight. The text color comes from the
                    // theme and is passed to I1_2.b separately.
                    val textStyle = app.codec.O_2(
                        0L, DimensionUtils.toSp(DimensionUtils.scaledDp(22, composer), composer), m1.y_2(700),
                        null, null, null, 0L, 0, 0L, 16777209
                    )
                    app.belrovan.I1_2.b(
                        text, androidx.compose.foundation.layout.a_2.l(modifier, 16f), textColor, 0L, null, null,
                        null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016
                    )
                    // Ends the column node emitted above.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
