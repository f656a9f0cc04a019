/*
 * Draws the inside of a button within a row scope, using either a content lambda supplied by the
 * caller or a default row. The default row holds an optional tinted icon followed by one text
 * label. It takes the label's color and size from the stored fields or, when those say so, from
 * the theme and from dimension resources. It also attaches a semantics block built from the label.
 */
package app.ui.compose2
import app.state.runtime.*

import logview.LogViews
import res.Dimens
import theme.AppColors
import theme.ThemeLocals
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ButtonContentLambda(
    val content: Function2<Composer, Int, Unit>?,
    val icon: J0.b_2?,
    val iconColor: Long,
    val useIconColor: Boolean,
    val contentColor: u1.o_2?,
    val label: String?
) : Function3<I.t0, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: I.t0, composer: Composer, flags: Int) {
        // When flags masked by 0x51 equal 16 and composer.D() returns true, only composer.U() runs
        // and nothing else is emitted. Any other combination takes the drawing branch.
        if ((flags and 0x51) == 16 && composer.D()) {
            composer.U()
        } else {
            val content = this.content
            // A non-null content replaces the whole default layout and is invoked with 0 as its
            // flags. The icon, color, contentColor and label fields are then unused.
            if (content != null) {
                composer.a0(1148300956)
                content.invoke(composer, 0)
                composer.p(false)
            } else {
                composer.a0(1148302536)
                val verticalAlignment = x0.c_2.w
                val baseModifier = Modifier
                val rowPolicy = I.q0_2.a(I.j_2.a, verticalAlignment, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = x0.a_2.d(composer, baseModifier)
                val nodeFactory = X0.j_2.b
                composer.e0()
                // This branches on composer.S: when it is true, composer.k receives nodeFactory,
                // and otherwise composer.o0() is called. Both paths then store rowPolicy, localMap
                // and materialized through k0.b_2.x, each under its own X0.j_2 key.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k0.b_2.x(rowPolicy, composer, X0.j_2.f)
                k0.b_2.x(localMap, composer, X0.j_2.e)
                val setKeyHash = X0.j_2.g
                // The key hash is written only when composer.S is true or composer.O() returns a
                // different value, so an unchanged hash is not set again.
                if (composer.S || composer.O() != keyHash) {
                    r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
                }
                k0.b_2.x(materialized, composer, X0.j_2.d)
                composer.a0(8527476)
                val icon = this.icon
                val iconColor = this.iconColor
                // With no icon, the I.c_2.d element built from baseModifier and 8f is skipped as
                // well, so the label alone fills the row.
                if (icon != null) {
                    LogViews.TintedIcon(icon, null, null, null, null, 0.0f, E0.n_2(iconColor, 5), composer, 56, 60)
                    I.c_2.d(composer, androidx.compose.foundation.layout.c_2.r(baseModifier, 8f))
                }
                composer.p(false)
                composer.a0(8538075)
                // When useIconColor is true, the label shares iconColor. Otherwise the label takes
                // textColor from the AppColors read through ThemeLocals.LocalAppColors.
                val textColor = if (useIconColor) {
                    iconColor
                } else {
                    (composer.j(ThemeLocals.LocalAppColors) as AppColors).textColor.a
                }
                composer.p(false)
                composer.a0(8543610)
                val contentColor = this.contentColor
                // A null contentColor falls back to dimension 17 converted by Dimens.toSp.
                // Otherwise contentColor.a is used, so this field sets the text size here rather
                // than a color.
                val textSize = if (contentColor == null) Dimens.toSp(Dimens.dimen(17, composer), composer) else contentColor.a
                composer.p(false)
                val fontFamily = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
                val fontWeight = m1.y_2.p
                // The style combines textSize, the weight m1.y_2.p and the fontFamily loaded
                // above. Every other position is a fixed constant.
                val textStyle = app.codec.O_2(0L, textSize, fontWeight, m1.u_2(0), fontFamily, null, 0L, 3, 0L, 16744401)
                composer.a0(8552176)
                val label = this.label
                val labelChanged = composer.f(label)
                var semanticsBlock = composer.O()
                // The semantics block is rebuilt only when label changes or the stored slot equals
                // Composer.Empty; otherwise the same instance is reused.
                if (labelChanged || semanticsBlock == Composer.Empty) {
                    semanticsBlock = C.l0_2(label, 3)
                    composer.l0(semanticsBlock)
                }
                val semantics = semanticsBlock as Function1<Any?, Unit>
                composer.p(false)
                // The label is drawn with textColor and textStyle. Its modifier adds the semantics
                // block to baseModifier through f1.m.a with false.
                app.belrovan.I1_2.b(
                    label, f1.m.a(baseModifier, false, semantics), textColor, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288
                )
                // These closing calls mirror the opening ones: p(true) follows e0(), and the last
                // p(false) follows a0(1148302536), just as each inner a0 call above is followed by
                // its own p(false).
                composer.p(true)
                composer.p(false)
            }
        }
    }
}
