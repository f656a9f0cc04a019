/*
 * Implements one single-argument function object whose integer id chooses among many unrelated
 * handlers, each treating payload as a different type. Callers choose the behavior by pairing a
 * payload with an id. invoke then casts p1 and payload to the types that branch expects, so a
 * mismatched pair fails with a ClassCastException only when it is called. Ids 0 to 22 have their
 * own branches, and every other id falls through to the final drawing branch. Some branches return
 * a computed value and the rest return Unit. Two branches lock objects taken from payload before
 * touching their fields.
 */
package app.ui.runtime
import app.state.runtime.*

import E0.E_2
import E0.F
import E0.G_2
import E0.K_2
import E0.L_2
import E0.j_2
import E0.u_2
import K8.B_2
import M.t
import V0.S_2
import V0.y_2
import X0.I0_2
import X5.Z_2
import Z.w_2
import android.app.Dialog
import b0.g0_2
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.UploadResponse
import app.coroutines.J_2
import app.coroutines.L0_2
import app.coroutines.P1_2
import app.coroutines.Q1_2
import app.coroutines.e1_2
import app.coroutines.h3_2
import app.coroutines.l3_2
import app.coroutines.v0_2
import i0.Y_2
import j0.v_2
import app.state.runtime.H_2
import androidx.compose.runtime.State
import app.state.runtime.t0
import app.state.runtime.z0_2
import x.C_2
import x.I_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.Rect

/** Function object shared by several callbacks; [id] selects what is done with [payload]. */
class DispatchLambda(
    @JvmField val payload: Any?,
    @JvmField val id: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                p1 as H_2?
                return t(payload as StateHolder, 5)
            }
            1 -> {
                // An index outside the list throws from the list lookup; there is no range check
                // in this branch.
                val index = p1 as Int
                with(payload as List<*>) { return this[index] }
            }
            2 -> {
                val index = p1 as Int
                with(payload as Density) {
                    return u1.o_2(this.H(index))
                }
            }
            3 -> {
                p1 as n1.g_2
                with(payload as w_2) { this.a(p1) }
                return Unit
            }
            4 -> {
                // p1 is cast only for its type and its value is not used; ids 4, 5 and 9 all just
                // invoke the payload.
                p1 as Boolean
                with(payload as Z5.f_2) { this.invoke() }
                return Unit
            }
            5 -> {
                p1 as Boolean
                with(payload as Z_2) { this.invoke() }
                return Unit
            }
            6 -> {
                p1 as Offset
                with(payload as J_2) {
                    B_2.z(this.E0(), null, null, h0.H_2(this, p1, null), 3)
                }
                return Unit
            }
            7 -> {
                p1 as G0.d_2
                with(payload as State<Any?>) {
                    // Nothing is drawn when the color equals u_2.h; any other color is passed to
                    // m0 with the fixed arguments shown.
                    val color = (this.value as u_2).a
                    if (!u_2.c(color, u_2.h)) {
                        G0.d_2.m0(p1, color, 0L, 0.0f, 126)
                    }
                    return Unit
                }
            }
            8 -> {
                p1 as B0.e_2
                with(payload as v0_2) {
                    // The inset scales p1.a() by the m field of the value from this.M.d().
                    val width = (this.M.d() as u1.f_2).m
                    val inset = p1.a() * width
                    val strokePath = E0.m.a()
                    // this.L is used when set. Otherwise an outline source is computed from Q1_2.a
                    // and v_2.d on each call and is not stored back into L.
                    val transformedLon = this.L ?: Q1_2.a(X0.f_2.i(this, Q1_2.a) as P1_2, v_2.d)
                    val outlineResolved = transformedLon.a(p1.m.d(), p1.m.getLayoutDirection(), p1)

                    // Only the outline kinds F, G_2 and E_2 are accepted, and each is added to
                    // strokePath by its own j_2 call; any other result throws A3.e_2(0).
                    when (outlineResolved) {
                        is F -> j_2.b(strokePath, outlineResolved.e)
                        is G_2 -> j_2.c(strokePath, outlineResolved.e)
                        is E_2 -> j_2.a(strokePath, outlineResolved.e)
                        else -> throw A3.e_2(0)
                    }

                    // Strip of height `inset` along the bottom edge of the size
                    val insetPath = E0.m.a()
                    // p1.m.d() is a packed Long: its high 32 bits are read as the right edge and
                    // its low 32 bits as the bottom edge, both as Float bits. With right 100f,
                    // bottom 40f and inset 10f the strip is Rect(0, 30, 100, 40).
                    j_2.b(
                        insetPath,
                        Rect(
                            0.0f,
                            Float.fromBits((p1.m.d() and 0xFFFFFFFFL).toInt()) - inset,
                            Float.fromBits((p1.m.d() shr 32).toInt()),
                            Float.fromBits((p1.m.d() and 0xFFFFFFFFL).toInt())
                        )
                    )

                    val lassoutline = E0.m.a()
                    // The strip and the outline path are combined with operation code 1 into a
                    // third path, and that path goes with this into the g0_2 that is returned.
                    lassoutline.g(insetPath, strokePath, 1)
                    return p1.b(g0_2(8, lassoutline, this))
                }
            }
            9 -> {
                p1 as Throwable?
                with(payload as p6.e_2) { this.invoke() }
                return Unit
            }
            10 -> {
                p1 as L_2
                with(payload as A.d_2<*, *>) {
                    val current = (d() as Number).toFloat()
                    val min = e1_2.d(p1, current)
                    val max = e1_2.e(p1, current)
                    // With min 3 and max 12 the progress is 0.25; a max of 0 yields 1 instead of
                    // dividing by zero.
                    val progress = if (max != 0f) min / max else 1f
                    p1.i(progress)
                    p1.n(e1_2.c)
                    return Unit
                }
            }
            11 -> {
                p1 as H_2?
                val dialog: Dialog = payload as L0_2
                // The dialog is shown as soon as this branch runs, before t wraps it with code 10.
                dialog.show()
                return t(dialog, 10)
            }
            12 -> {
                p1 as S_2?
                with(payload as h3_2) {
                    return this.a.invoke() as y_2
                }
            }
            13 -> {
                p1 as H_2?
                return t(payload as l3_2, 11)
            }
            14 -> {
                with(payload as SemanticsPropertyReceiver) {
                    val parent = (p1 as I0_2) as Y_2
                    // B is set to true before A runs with this receiver, and X0.f_2.o is called
                    // afterwards; this branch always returns false.
                    parent.B = true
                    parent.A.invoke(this)
                    X0.f_2.o(parent)
                    return false
                }
            }
            15 -> {
                with(payload as k0.y_2) {
                    this.z(p1)
                    return Unit
                }
            }
            16 -> {
                with(payload as z0_2) {
                    val cause = p1 as Throwable?
                    val cancellation = B_2.a("Recomposer effect job completed", cause)
                    // Both outcomes happen under the lock on b. With a job present, the state
                    // becomes ShuttingDown, the job receives the cancellation, q is cleared and a
                    // g0_2 built from this and cause goes to job.P. Without a job, the
                    // cancellation is kept in d and the state becomes ShutDown.
                    synchronized(this.b) {
                        val job = this.c
                        if (job != null) {
                            this.t_2.l(null, t0.ShuttingDown)
                            job.d(cancellation)
                            this.q = null
                            job.P(g0_2(19, this, cause))
                        } else {
                            this.d = cancellation
                            this.t_2.l(null, t0.ShutDown)
                        }
                    }
                    return Unit
                }
            }
            17 -> {
                // Only values of type v0.u_2 get g(4) before being passed on; other values reach
                // I_2.a unchanged.
                if (p1 is v0.u_2) p1.g(4)
                (payload as I_2).a(p1)
                return Unit
            }
            18 -> {
                p1 as m1.H_2
                with(payload as m1.o_2) {
                    // A new key is built from p1's fields b to e with null in the first position,
                    // and the value of the lookup result for that key is returned.
                    val modifiedKey = m1.H_2(null, p1.b, p1.c, p1.d, p1.e)
                    return this.a(modifiedKey).value
                }
            }
            19 -> {
                val mechanicSign = p1 as String
                with(payload as DvirData) {
                    this.mechanic_signature = mechanicSign
                    return Unit
                }
            }
            20 -> {
                p1 as UploadResponse
                with(payload as K.v_2) {
                    this.invoke(p1)
                    return Unit
                }
            }
            21 -> {
                with(payload as u0.c_2) {
                    // Falls back to true when o is null or when its result is null.
                    return this.o?.a(p1) ?: true
                }
            }
            22 -> {
                with(payload as v0.r_2) {
                    synchronized(this.g) {
                        // Both i and its builder b must be non-null, or the !! throws while the
                        // lock is held.
                        val translation = this.i!!
                        val builder = translation.b!!
                        val impl = translation.d
                        var extra = translation.c
                        // extra is created only when translation.c is null; it is then stored
                        // there and passed to translation.f.m with the builder, and later calls
                        // reuse the stored one.
                        if (extra == null) {
                            extra = C_2()
                            translation.c = extra
                            translation.f.m(builder, extra)
                        }
                        translation.c(p1, impl, builder, extra)
                    }
                    return Unit
                }
            }
            else -> {
                // Any id not matched above lands here, so p1 must be a G0.d_2 and payload a
                // G0.h_2; the color passed is a fixed constant.
                p1 as G0.d_2
                with(payload as G0.h_2) {
                    G0.d_2.Z(p1, K_2.d(0xFF232857L), 0L, 0L, 0L, this, 0.0f, 238)
                    return Unit
                }
            }
        }
    }
}
