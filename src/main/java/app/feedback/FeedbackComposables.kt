/*
 * Supplies four composable content lambdas that take a Composer and an Int of flags, with mode
 * picking the content and the companion exposing one shared instance per mode. Mode 0 draws the
 * placeholder text "Write your message here", mode 1 draws nothing, mode 2 emits a layout holding
 * an icon and a bold success message, and other modes pass true to V2.s_2.f. Each mode first tests
 * p2 and composer.D() and, when both allow it, calls composer.U() in place of drawing. All sizes
 * go through UiUtils.scaleIntForZoom, so they follow the zoom level.
 */
package app.feedback
import app.state.runtime.*

import E0.K_2
import I.w_2
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.belrovan.I1_2
import app.coroutines.w2_2
import app.codec.O_2
import androidx.compose.runtime.Composer
import app.font.y_2
import app.theme.AppTheme
import app.theme.ColorSchemes
import app.sidesheet.UiUtils
import androidx.compose.ui.Modifier

class FeedbackComposables(
    val mode: Int
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (mode) {
            // The skip test keeps only bits 0, 1 and 3 of p2: with p2 = 2 the mask gives 2 and
            // skipping depends on composer.D(); with p2 = 3 it gives 3, so the content is always
            // drawn.
            0 -> {
                // Skip when the composer reports that nothing changed
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    // The font size is 16 passed through scaleIntForZoom and then dpToTextSize, so
                    // the placeholder grows and shrinks with the zoom setting.
                    val textSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(16, composer), composer)
                    val fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                    w2_2.b("Write your message here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, O_2(0L, textSize, y_2.n, null, fontFamily, null, 0L, 0, 0L, 16777177), composer, 6, 0, 131070)
                }
            }
            1 -> {
                // When this test fails, mode 1 emits nothing at all, so it serves as an empty
                // content slot.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                }
            }
            2 -> {
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val modifier = Modifier
                    val appTheme = composer.j(ColorSchemes.localColors) as AppTheme
                    val shape = K_2.a
                    val composeModifier = androidx.compose.foundation.a_2.a(modifier, appTheme.background, shape)
                    // The values 200 and 400 are both zoom-scaled before being handed to c_2.q
                    // along with the theme-coloured modifier.
                    val maxWidth = UiUtils.scaleIntForZoom(400, composer)
                    var modifier2 = androidx.compose.foundation.layout.c_2.q(composeModifier, UiUtils.scaleIntForZoom(200, composer), 0f, maxWidth, 0f, 10)
                    val portrait = UiUtils.isPortrait(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                    val n = 30
                    // The value passed on to a_2.l depends on orientation: a portrait
                    // Configuration gives 30f, anything else gives 60f.
                    val n2 = if (portrait) n else 60
                    modifier2 = androidx.compose.foundation.layout.a_2.l(modifier2, n2.toFloat())
                    val vectorDrawableCompat = x0.c_2.z
                    val measurePolicy = w_2.a(I.j_2.c, vectorDrawableCompat, composer, 48)
                    val hashCode = composer.T.hashCode()
                    val key = composer.l()
                    val applier = x0.a_2.d(composer, modifier2)
                    val emit = X0.j_2.b
                    // Emit the layout node, creating it when inserting and reusing it otherwise
                    composer.e0()
                    if (composer.S) {
                        composer.k(emit)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(measurePolicy, composer, X0.j_2.f)
                    k0.b_2.x(key, composer, X0.j_2.e)
                    val hashCode2 = X0.j_2.g
                    val hash = composer
                    // The call below runs when composer.S is set or when composer.O() no longer
                    // matches the hash taken from composer.T before the node was emitted.
                    val dimen = hash.S || hash.O() != hashCode
                    if (dimen) {
                        r3.b_2.m(hashCode, composer, hashCode, hashCode2)
                    }
                    k0.b_2.x(applier, composer, X0.j_2.d)
                    val vectorPainterCompat = V2.s_2.f0(2131230868, composer, 8)
                    val colorSchemes = ""
                    // The icon's modifier starts from the bare Modifier, not modifier2, and only
                    // adds the zoom-scaled 56.
                    val modifier3 = androidx.compose.foundation.layout.c_2.n(modifier, UiUtils.scaleIntForZoom(56, composer))
                    val tint = null
                    val skip = 120
                    u7.a_2.f(vectorPainterCompat, colorSchemes, modifier3, tint, null, composer, 48, skip)
                    val fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(22, composer), composer)
                    val fontWeight = y_2(700)
                    val fontFamily2 = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                    val style = O_2(0L, fontSize, fontWeight, null, fontFamily2, null, 0L, 0, 0L, 16777177)
                    val appTheme2 = composer.j(ColorSchemes.localColors) as AppTheme
                    val textColor = appTheme2.textColor
                    // The text gets its own modifier chain built on the bare Modifier, reusing the
                    // theme background value and shape K_2.a of the outer layout, then passed to
                    // a_2.p with 24f.
                    val composeModifier2 = androidx.compose.foundation.a_2.a(modifier, (composer.j(ColorSchemes.localColors) as AppTheme).background, shape)
                    val modifier4 = androidx.compose.foundation.layout.a_2.p(composeModifier2, 0f, 24f, 0f, 0f, 13)
                    val text = "Submission successful! Thank you for your feedback. We appreciate your time and effort in helping us improve the ELD App."
                    // The text colour comes from the theme's textColor, and the style combines the
                    // zoom-scaled size 22 with weight 700.
                    I1_2.b(text, modifier4, textColor, 0L, null, null, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65016)
                    composer.p(true)
                }
            }
            else -> {
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    V2.s_2.f(true, null, null, composer, 6, 6)
                }
            }
        }
        return Unit
    }

    /**
     * The instances hold nothing but mode, so a single shared object per mode can be reused by
     * every caller and every recomposition.
     */
    companion object {
        @JvmField
        val MESSAGE_PLACEHOLDER = FeedbackComposables(0)

        @JvmField
        val EMPTY = FeedbackComposables(1)

        @JvmField
        val SUBMISSION_SUCCESS = FeedbackComposables(2)

        @JvmField
        val DEFAULT_CONTENT = FeedbackComposables(3)

        // The same instances under the names ButtonDefaults and ThemeDefaults read them by
        @JvmField
        val FeedbackFieldContent = MESSAGE_PLACEHOLDER

        @JvmField
        val EmptyContent = EMPTY

        @JvmField
        val SuccessContent = SUBMISSION_SUCCESS

        @JvmField
        val PreviewContent = DEFAULT_CONTENT
    }
}
