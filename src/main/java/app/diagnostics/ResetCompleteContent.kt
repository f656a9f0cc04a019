/*
 * Composable body that draws the reset-complete message: a column holding a partial-success image
 * above one line of text. It takes the Composer and the changed flags as its two untyped arguments
 * and always returns Unit. Everything between the column set-up and the final composer.p(true)
 * call is emitted as the column's content.
 */
package app.diagnostics

import app.state.runtime.*
import I.w_2
import app.compose.common.AppUtils
import app.sidesheet.UiUtils
import app.theme.AppTheme
import app.theme.ColorSchemes
import app.belrovan.I1_2
import com.dralator.app.R
import androidx.compose.runtime.Composer
import app.ui.support.H_2
import androidx.compose.ui.Modifier

object ResetCompleteContent : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes anything other than a Composer
        // and a Number.
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // When the flags masked with 0x0B equal 2 and composer.D() returns true, only composer.U()
        // runs and no content is emitted.
        if (changed and 0x0B == 2 && composer.D()) {
            composer.U()
        } else {
            val centerAlignment = x0.c_2.z
            val modifier2 = Modifier
            val columnMeasurePolicy = w_2.a(I.j_2.c, centerAlignment, composer, 0x30)
            // The hash is compared with composer.O() below, so the key is set again only when it
            // differs or while composer.S is true.
            val currentCompositeKeyHash = composer.T.hashCode()
            val composeScope = composer.l()
            val resolvedModifier = x0.a_2.d(composer, modifier2)
            val measureBlock2 = X0.j_2.b
            // Column node: create or reuse it, then apply policy, locals, key hash and modifier
            composer.e0()
            if (composer.S) composer.k(measureBlock2) else composer.o0()
            k0.b_2.x(columnMeasurePolicy, composer, X0.j_2.f)
            k0.b_2.x(composeScope, composer, X0.j_2.e)
            val measureBlock3 = X0.j_2.g
            if (composer.S || composer.O() != currentCompositeKeyHash) {
                r3.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, measureBlock3)
            }
            k0.b_2.x(resolvedModifier, composer, X0.j_2.d)

            // The image size comes from 60 scaled dp, and the padding uses 20f in the second slot
            // with zero in the other three.
            val imageModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.c_2.n(modifier2, UiUtils.scaledDp(60, composer)),
                0.0F,
                20f,
                0.0F,
                0.0F,
                13,
            )
            u7.a_2.e(
                H_2.P(R.drawable.partial_success, composer, 0),
                null,
                imageModifier,
                null,
                null,
                0.0F,
                null,
                composer,
                56,
                120,
            )
            // The font size is 16 scaled dp converted to sp, so the text follows the same scaling
            // as the 60 dp image.
            val fontSize = UiUtils.dpToSp(UiUtils.scaledDp(16, composer), composer)
            // The colour is read from the AppTheme held in ColorSchemes.localColors; the cast
            // throws if another type is provided there.
            val textColor = (composer.j(ColorSchemes.localColors) as AppTheme).textColor
            val fontFamily = AppUtils.fontFamily(g7.c_2.b(R.font.montserrat_regular, null, 14))
            // The message is a fixed English literal, unlike the image, which is loaded from a
            // drawable resource.
            I1_2.b(
                "The reset was completed successfully",
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.f(modifier2, 1.0F),
                    16f
                ),
                textColor,
                fontSize,
                null,
                null,
                fontFamily,
                0L,
                null,
                t1.k_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                54,
                0,
                130480,
            )
            composer.p(true)
        }
        // Unit is returned on both branches to satisfy the Any? result of the lambda type.
        return Unit
    }
}
