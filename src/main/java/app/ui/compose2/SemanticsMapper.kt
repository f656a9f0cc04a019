/*
 * Serves many small lambdas from one class and chooses the body by kind, from 0 to 28, with every
 * other value going to the last branch. Kinds 0 and 25 ignore the argument and return an enter and
 * exit pair built through z.x_2. Kinds 6 to 13 unwrap a Violations value, and kinds 14, 27 and 28
 * return Unit. The remaining kinds cast the argument to SemanticsPropertyReceiver and mark it
 * through f1.v_2.c or f1.w_2.a.
 */
package app.ui.compose2
import app.state.runtime.*

import com.caltafen.domain.model.Violations
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsMapper(
    val kind: Int,
) : Function1<Any?, Any> {

    /**
     * The return type is Any, so kinds 6 to 13 throw when Violations.value is null and fail the
     * cast on a null or other-typed argument. Kinds 14, 27 and 28 never read the argument, so they
     * accept anything, including null.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        // Transition spec: slide in / slide out
        0 -> {
            // Enter and exit differ only in the values passed to Q.w0_2 (28 and 29) and x8.w_2 (5
            // and 6), and in z.J_2 versus z.K_2; both use the same 0.0f and 400.0f spec arguments.
            val enterOffset = Q.w0_2(28)
            // 1 in both packed 32-bit halves
            val one = 1L
            // Evaluates to 0x0000000100000001, that is 4294967297.
            val unitOffset = one and 0xffffffffL or (one shl 32)
            val enterSpec = A.e_2.o(0.0f, 400.0f, u1.j_2(unitOffset), 1)
            val enterSlide = x8.w_2(5, enterOffset)
            val enter = z.J_2(z.X_2(null, z.V_2(enterSlide, enterSpec), null, null, false, null, 61))
            val exitOffset = Q.w0_2(29)
            val exitSpec = A.e_2.o(0.0f, 400.0f, u1.j_2(unitOffset), 1)
            val exitSlide = x8.w_2(6, exitOffset)
            val exit = z.K_2(z.X_2(null, z.V_2(exitSlide, exitSpec), null, null, false, null, 61))
            z.x_2(enter, exit)
        }

        // semantics { contentDescription = "..." }
        1, 2, 3, 4 -> {
            // The argument must be an SemanticsPropertyReceiver, or the cast throws. Kinds 1 to 4 all attach the same
            // text.
            f1.v_2.c(arg as SemanticsPropertyReceiver, "change document")
            Unit
        }
        5 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "Give Feedback")
            Unit
        }

        // extract non-null value
        6, 7, 8, 9, 10, 11, 12, 13 -> (arg as Violations).value!!

        // empty body: return Unit
        14, 27, 28 -> Unit

        15 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "LogItem")
            Unit
        }
        16 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "dot report")
            Unit
        }
        17 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "user manual")
            Unit
        }
        18 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "co driver")
            Unit
        }
        19 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "leave truck")
            Unit
        }
        20, 23 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "permission")
            Unit
        }
        21, 22 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "eld button")
            Unit
        }
        24 -> {
            f1.v_2.c(arg as SemanticsPropertyReceiver, "Enter VIN")
            Unit
        }

        // Transition spec: fade combined with expand / shrink
        25 -> {
            val fadeIn = z.E_2.a(null, 3)
            // 1 in both packed 32-bit halves
            val one = 1L
            val unitSize = 0xffffffffL and one or (one shl 32)
            val expandSpec = A.e_2.o(0.0f, 400.0f, u1.l(unitSize), 1)
            val horizontal = x0.c_2.A
            val expandSize = z.c_2.u
            val reference = x0.c_2.y
            val matchesReference = horizontal == reference
            var fallback = x0.c_2.q
            val selfMatch = x0.c_2.r
            val referenceMatch = x0.c_2.p
            // expandFrom is referenceMatch when horizontal equals reference, otherwise selfMatch
            // when horizontal equals itself, otherwise fallback.
            val expandFrom = if (matchesReference) referenceMatch else if (horizontal == horizontal) selfMatch else fallback
            val expandIn = x8.w_2(1, expandSize)
            // Unlike kind 0, the spec goes into the third slot of z.X_2 through z.w_2, and the
            // last argument is 59 rather than 61.
            val enter = fadeIn.a(
                z.J_2(z.X_2(null, null, z.w_2(expandFrom, expandIn, expandSpec, true), null, false, null, 59))
            )
            val fadeOut = z.E_2.b(null, 3)
            val shrinkSpec = A.e_2.o(0.0f, 400.0f, u1.l(unitSize), 1)
            val shrinkSize = z.c_2.w
            // Repeats the choice made for expandFrom, this time writing it into fallback, which
            // then goes to z.w_2 for the exit.
            if (horizontal == reference) {
                fallback = referenceMatch
            } else if (horizontal == horizontal) {
                fallback = selfMatch
            }
            val shrinkTo = x8.w_2(3, shrinkSize)
            val exit = fadeOut.a(
                z.K_2(z.X_2(null, null, z.w_2(fallback, shrinkTo, shrinkSpec, true), null, false, null, 59))
            )
            z.x_2(enter, exit)
        }

        26 -> {
            // Kind 26 is the only receiver branch that passes no text.
            f1.w_2.a(arg as SemanticsPropertyReceiver)
            Unit
        }

        else -> {
            // Every kind not matched above lands here, including any kind above 28, and it needs
            // an SemanticsPropertyReceiver argument.
            f1.v_2.c(arg as SemanticsPropertyReceiver, "dropdown button")
            Unit
        }
    }
}
