/*
 * Holds five composable bodies, each a (Composer, Int) -> Unit instance chosen by its integer
 * screenId. invoke branches on that id: 0 and 1 lay out a resource drawn through V2.s_2.f0 above a
 * message string, 2 delegates to V2.s_2.f with a restarting message, 3 draws a styled "Select
 * version" header, and every other id draws a resource through w0_2.b with a fixed color value.
 * Every branch shares the same test on the changed flags and calls composer.U() when it does not
 * draw. Since the class implements the function type, each instance can be passed wherever such a
 * function is accepted.
 */
package app.callback
import app.state.runtime.*

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.theme.AppTheme
import app.theme.AppThemeLocals
import app.sidesheet.UiUtils
import app.belrovan.I1_2
import app.belrovan.w0_2
import app.coroutines.w2_2
import app.codec.O_2
import app.state.runtime.Y0_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * screenId is fixed at construction and is the only state invoke reads, so two instances with the
 * same id draw the same content.
 */
class UpdateStatusScreens(val screenId: Int) : (Composer, Int) -> Unit {

    /**
     * Five shared instances with ids 0 through 4; id 4 has no case of its own and reaches the else
     * branch, as any other id would.
     */
    companion object {
        val errorScreen = UpdateStatusScreens(0)
        val successScreen = UpdateStatusScreens(1)
        val restartingScreen = UpdateStatusScreens(2)
        val selectVersionScreen = UpdateStatusScreens(3)
        val placeholderScreen = UpdateStatusScreens(4)
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (this.screenId) {
            0 -> { // Error Screen
                // Masking with 0xB keeps bits 0, 1 and 3 of changed: changed = 6 (0b0110) gives 2,
                // so drawing is skipped if composer.D() is also true, while changed = 3 gives 3
                // and always draws.
                val maskedChanged = changed and 0xB
                if (maskedChanged != 2 || !composer.D()) {
                    val modifierCompanion = Modifier
                    val colorSchemeLocal: Y0_2 = app.coroutines.M_2.a
                    val backgroundColor = (composer.j(colorSchemeLocal) as app.coroutines.L_2).G
                    val shape = E0.K_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.a_2.a(
                            modifierCompanion,
                            backgroundColor,
                            shape
                        ), 200f, 0f, 400f, 0f, 10
                    )
                    // Landscape configurations pass 30f to the padding call instead of 60f.
                    val isLandscape = UiUtils.isLandscape(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                    val padding = androidx.compose.foundation.layout.a_2.l(modifier, if (isLandscape) 30f else 60f)

                    val boxMeasurePolicy = I.w_2.a(I.j_2.c, x0.c_2.z, composer, 48)
                    // The key is a hash of composer.T; it goes to r3.b_2.m below only when
                    // composer.S is true or composer.O() returns a different value.
                    val groupKey = java.lang.Long.hashCode(composer.T)
                    val densityScope: CompositionLocalMap = composer.l()
                    val modifierState = x0.a_2.d(composer, padding)

                    val setFactory = X0.j_2.b
                    // Keep everything from composer.e0() through composer.p(true) together and in
                    // this order; the skip branch calls neither of them.
                    composer.e0()

                    if (composer.S) {
                        composer.k(setFactory)
                    } else {
                        composer.o0()
                    }

                    // Each k0.b_2.x call pairs a value with a different X0.j_2 slot (f, e, then d
                    // after the key check on g), so the modifier state is always set last.
                    k0.b_2.x(boxMeasurePolicy, composer, X0.j_2.f)
                    k0.b_2.x(densityScope, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != groupKey) {
                        r3.b_2.m(groupKey, composer, groupKey, setCompositeKey)
                    }

                    k0.b_2.x(modifierState, composer, X0.j_2.d)

                    // Only this resource id passed to V2.s_2.f0 and the message text tell this
                    // branch apart from the success branch.
                    u7.a_2.f(
                        V2.s_2.f0(2131230909, composer, 8), "",
                        androidx.compose.foundation.layout.c_2.n(modifierCompanion, 56f),
                        null, null, composer, 432, 120
                    )

                    val textSize = UiUtils.toSp(22, composer)
                    val fontWeight = m1.y_2(700)
                    // The style carries only the size from UiUtils.toSp(22) and the 700 passed to
                    // m1.y_2; the color is passed separately from the theme's textColor.
                    val textStyle = O_2(0L, textSize, fontWeight, null, null, null, 0L, 0, 0L, 16777209)
                    val textColor = (composer.j(AppThemeLocals.localAppTheme) as AppTheme).textColor

                    I1_2.b(
                        "Something went wrong",
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.a_2.a(
                                modifierCompanion,
                                (composer.j(colorSchemeLocal) as app.coroutines.L_2).G,
                                shape
                            ), 0f, 24f, 0f, 0f, 13
                        ),
                        textColor,
                        0L, null, null, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65016
                    )

                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            1 -> { // Success Screen
                // Same layout as the error branch, written out again, so a layout change made in
                // one branch is not picked up by the other.
                val maskedChanged = changed and 0xB
                if (maskedChanged != 2 || !composer.D()) {
                    val modifierCompanion = Modifier
                    val colorSchemeLocal: Y0_2 = app.coroutines.M_2.a
                    val backgroundColor = (composer.j(colorSchemeLocal) as app.coroutines.L_2).G
                    val shape = E0.K_2.a
                    val modifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.a_2.a(
                            modifierCompanion,
                            backgroundColor,
                            shape
                        ), 200f, 0f, 400f, 0f, 10
                    )
                    val isLandscape = UiUtils.isLandscape(composer.j(AndroidCompositionLocals_androidKt.a) as Configuration)
                    val padding = androidx.compose.foundation.layout.a_2.l(modifier, if (isLandscape) 30f else 60f)

                    val boxMeasurePolicy = I.w_2.a(I.j_2.c, x0.c_2.z, composer, 48)
                    val groupKey = java.lang.Long.hashCode(composer.T)
                    val densityScope: CompositionLocalMap = composer.l()
                    val modifierState = x0.a_2.d(composer, padding)

                    val setFactory = X0.j_2.b
                    composer.e0()

                    if (composer.S) {
                        composer.k(setFactory)
                    } else {
                        composer.o0()
                    }

                    k0.b_2.x(boxMeasurePolicy, composer, X0.j_2.f)
                    k0.b_2.x(densityScope, composer, X0.j_2.e)
                    val setCompositeKey = X0.j_2.g
                    if (composer.S || composer.O() != groupKey) {
                        r3.b_2.m(groupKey, composer, groupKey, setCompositeKey)
                    }

                    k0.b_2.x(modifierState, composer, X0.j_2.d)

                    u7.a_2.f(
                        V2.s_2.f0(2131230868, composer, 8), "",
                        androidx.compose.foundation.layout.c_2.n(modifierCompanion, 56f),
                        null, null, composer, 432, 120
                    )

                    val textSize = UiUtils.toSp(22, composer)
                    val fontWeight = m1.y_2(700)
                    val textStyle = O_2(0L, textSize, fontWeight, null, null, null, 0L, 0, 0L, 16777209)
                    val textColor = (composer.j(AppThemeLocals.localAppTheme) as AppTheme).textColor

                    I1_2.b(
                        "You have successfully updated manually",
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.a_2.a(
                                modifierCompanion,
                                (composer.j(colorSchemeLocal) as app.coroutines.L_2).G,
                                shape
                            ), 0f, 24f, 0f, 0f, 13
                        ),
                        textColor,
                        0L, null, null, null, 0L, null, t1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65016
                    )

                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            2 -> { // Restarting Screen
                val maskedChanged = changed and 0xB
                if (maskedChanged != 2 || !composer.D()) {
                    // Delegates its whole body to V2.s_2.f, passing true, null and the message
                    // with fixed flag values 390 and 2.
                    V2.s_2.f(
                        true,
                        null,
                        "Restarting ELD...",
                        composer,
                        390,
                        2
                    )
                } else {
                    composer.U()
                }
            }
            3 -> { // Select Version Header
                val maskedChanged = changed and 0xB
                if (maskedChanged != 2 || !composer.D()) {
                    // The 16 is first passed through UiUtils.scaled and then converted with
                    // UiUtils.toSp, unlike the fixed 22 used by the message branches.
                    val fontSize = UiUtils.toSp(UiUtils.scaled(16, composer), composer)
                    // The font family is built from the resource id through g7.c_2.b and g1.b_2.b
                    // and goes into the O_2 style along with the theme's headerTextColor.
                    val fontFamily: m1.q_2 = g1.b_2.b(
                        g7.c_2.b(
                            2131296256,
                            null,
                            14
                        )
                    )
                    val fontWeight = m1.y_2.n
                    val textColor = (composer.j(AppThemeLocals.localAppTheme) as AppTheme).headerTextColor

                    // Unlike the message branches, color, size, weight and font family all go in
                    // through the O_2 style, not as separate arguments.
                    w2_2.b(
                        "Select version", null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, O_2(textColor, fontSize, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777176),
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            else -> { // Tinted icon
                // Reached by id 4 and by any id outside 0 to 3; it draws a resource through w0_2.b
                // with an empty string argument and a fixed color from E0.K_2.d.
                val maskedChanged = changed and 0xB
                if (maskedChanged != 2 || !composer.D()) {
                    w0_2.b(
                        V2.s_2.f0(2131230869, composer, 8),
                        "",
                        null,
                        E0.K_2.d(4287205532L),
                        composer,
                        3120,
                        4
                    )
                } else {
                    composer.U()
                }
            }
        }
    }
}
