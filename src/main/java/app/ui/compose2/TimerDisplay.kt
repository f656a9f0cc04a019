/*
 * Draws a timer inside the boxScope passed as the first argument. It shows an indicator filled
 * from fraction and a centered column with elapsedSeconds formatted by toHHmm above label. When
 * warningFraction is positive, it adds a second, smaller indicator. All sizes come from
 * scaledText, derived from the boxScope's constraints in the same way as in StatusBanner. Each
 * fraction reaches its indicator as a remembered lambda, rebuilt when composer.c returns true or
 * the slot holds Composer.Empty.
 */
package app.ui.compose2
import app.state.runtime.*

import com.caltafen.domain.extensions.toHHmm
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

class TimerDisplay(
    @JvmField val fraction: Float,
    @JvmField val color: Long,
    @JvmField val trackColor: Long,
    @JvmField val warningFraction: Float,
    @JvmField val elapsedSeconds: Float,
    @JvmField val label: String
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as I.v_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()

        // Change flags are handled as in StatusBanner: 0 becomes 4 or 2 from composer.f(boxScope).
        // Drawing is skipped only when the masked value is 0x12 and composer.D() is true.
        if ((changed and 0x0000000e) == 0) {
            changed = changed or (if (composer.f(boxScope)) 0x00000004 else 0x00000002)
        }

        if ((changed and 0x0000005b) == 0x00000012 && composer.D()) {
            composer.U()
            return Unit
        } else {
            val scaledText = j9.d_2.X(Constraints.g(boxScope.b), composer)
            // For scaledText = 100, the stroke is 6 and the inset 3. The warning indicator later
            // uses 4.8, 1.5 and a size of 26.
            val strokeWidth = scaledText * 0.06f
            val inset = scaledText * 0.03f
            val baseModifier = Modifier

            // The indicator modifier applies c_2.n with scaledText, then a_2.l with the inset.
            val modifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.n(baseModifier, scaledText),
                inset
            )

            composer.a0(-1008557756)
            val currentFraction = this.fraction
            val fractionChanged = composer.c(currentFraction)
            var current = composer.O()
            val empty = Composer.Empty
            // The lambda captures currentFraction by value, so it is replaced when
            // composer.c(currentFraction) is true or the slot still holds Composer.Empty. The
            // warning lambda follows the same rule.
            if (fractionChanged || current == empty) {
                current = { currentFraction }
                composer.l0(current)
            }
            @Suppress("UNCHECKED_CAST")
            val progressState = current as () -> Float
            composer.p(false)

            h0.z1_2.b(
                progressState,
                modifier,
                color,
                strokeWidth,
                trackColor,
                1,
                0.0f,
                composer,
                0,
                64
            )

            // Centered column with the time and its label
            val arrangement = I.j_2.e
            val horizontalAlignment = x0.c_2.z
            val columnSize = androidx.compose.foundation.layout.c_2.n(baseModifier, scaledText)
            val center = x0.c_2.q
            val boxScopeInstance = androidx.compose.foundation.layout.b_2.a
            val columnModifier = boxScopeInstance.a(columnSize, center)
            val columnMeasurePolicy = I.w_2.a(arrangement, horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = x0.a_2.d(composer, columnModifier)
            val nodeConstructor = X0.j_2.b
            composer.e0()

            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }

            k0.b_2.x(columnMeasurePolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setKeyHash = X0.j_2.g

            if (composer.S || composer.O() != compositeKeyHash) {
                r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }

            k0.b_2.x(materialized, composer, X0.j_2.d)

            // The time text size is (size / 4.36).toInt() passed through X4.a_2.K, so scaledText =
            // 218 gives 50.
            val hhMm = elapsedSeconds.toHHmm()
            val timeStyle = y6.b_2.l(composer)
            val size = scaledText.toDouble()

            app.belrovan.I1_2.b(
                hhMm,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                app.codec.O_2.a(
                    timeStyle,
                    0L,
                    X4.a_2.K((size / 4.36).toInt(), composer),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777213
                ),
                composer,
                0,
                0,
                65534
            )

            // The label size is size / 6.4 truncated, so scaledText = 218 gives 34 (from 34.06)
            // before X4.a_2.K.
            val labelStyle = app.codec.O_2.a(
                y6.b_2.k(composer),
                0L,
                X4.a_2.K((size / 6.4).toInt(), composer),
                null,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                null,
                null,
                16777213
            )

            app.belrovan.I1_2.b(
                label,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composer,
                0,
                0,
                65534
            )

            // composer.p(true) comes after both texts, so they are emitted inside the column node
            // started with composer.e0().
            composer.p(true)

            val warningFraction = this.warningFraction
            // The warning indicator appears only when warningFraction > 0. Zero, negative or NaN
            // values draw nothing more.
            if (warningFraction > 0.0f) {
                val innerStrokeWidth = strokeWidth * 0.8f
                // Its modifier chains a_2.l with the inset and foundation a_2.a with field f of
                // the colors value and P.e_2.a(). It then applies a_2.l with half the inset, c_2.n
                // with size * 0.26, and boxScopeInstance.a with x0.c_2.o.
                val innerModifier = boxScopeInstance.a(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.a_2.l(baseModifier, inset),
                                (composer.j(s6.c_2.d) as s6.d_2).f,
                                P.e_2.a()
                            ),
                            inset / 2
                        ),
                        (size * 0.26).toFloat()
                    ),
                    x0.c_2.o
                )

                // This remembered lambda is requested only inside the if, so its composer.a0
                // constant runs only when the warning indicator is drawn.
                composer.a0(-1008528537)
                val warningChanged = composer.c(warningFraction)
                var rememberedWarning = composer.O()
                if (warningChanged || rememberedWarning == empty) {
                    rememberedWarning = { warningFraction }
                    composer.l0(rememberedWarning)
                }
                @Suppress("UNCHECKED_CAST")
                val warningState = rememberedWarning as () -> Float
                composer.p(false)

                // It shares color and trackColor with the outer indicator but uses the 0.8 stroke.
                h0.z1_2.b(
                    warningState,
                    innerModifier,
                    color,
                    innerStrokeWidth,
                    trackColor,
                    1,
                    0.0f,
                    composer,
                    0,
                    64
                )
            }
        }
        return Unit
    }
}
