/*
 * Single-argument lambda whose kind picks a small conversion, a semantics call or a constant.
 * Kinds 1 and 2 convert between Offset's packed long and A.q_2's two floats, with the high 32 bits
 * holding the first float and the low 32 bits the second. Kinds 12 to 19 pass a ResponseBody, or a
 * Boolean for kind 16, to static methods on SysRepositoryImpl, its getAndReadMessages class and
 * InsertPowerUseCase. Most other kinds apply a v_2, w_2 or f1.t call to a
 * SemanticsPropertyReceiver and return Unit, while kinds 4, 5, 8 and 28 return true.
 */
package app.ui.adversereason
import app.state.runtime.*

import A.T_2
import okhttp3.ResponseBody
import b0.L_2
import app.belrovan.N0_2
import app.belrovan.q0_2
import app.belrovan.s0_2
import app.belrovan.s1_2
import com.caltafen.data.repository.SysRepositoryImpl
import com.caltafen.data.repository.`SysRepositoryImpl$getAndReadMessages$1`
import com.caltafen.domain.usecase.api_calls.InsertPowerUseCase
import f1.v_2
import f1.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.geometry.Offset

class ScreenSemanticsHandler(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> {
            val offset = value as Offset
            // The mask 0x7fffffff7fffffff clears the sign bit of each half, so the test ignores
            // the signs of the two floats.
            val packed = offset.a
            // Both halves NaN marks an unspecified value
            if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                // The high word becomes the first float and the low word the second; e.g.
                // 0x3F800000_40000000 gives (1.0, 2.0).
                A.q_2(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((offset.a and 0xffffffffL).toInt())
                )
            } else {
                // An unspecified offset yields L_2.a instead of a point.
                L_2.a
            }
        }
        2 -> {
            val point = value as A.q_2
            val x = point.a
            val y = point.b
            val high = x.toRawBits().toLong()
            // The mask keeps toLong's sign extension of y's bits out of x's half; e.g. x = 1.0, y
            // = 2.0 packs back to 0x3F800000_40000000.
            Offset((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
        }
        3 -> {
            v_2.e(value as SemanticsPropertyReceiver, 0)
            Unit
        }
        4 -> true
        5 -> true
        6 -> {
            val horizontal = value as T_2
            // Kinds 6 and 7 both set a to 1332 and make two a(...) calls, assigning N0_2.b to b on
            // the first result. Kind 6 uses (0, 0.0) then (666, 290.0), while kind 7 uses (666,
            // 0.0) then (the current a, 290.0).
            horizontal.a = 1332
            horizontal.a(0, 0.0f).b = N0_2.b
            horizontal.a(666, 290.0f)
            Unit
        }
        7 -> {
            val horizontal = value as T_2
            horizontal.a = 1332
            horizontal.a(666, 0.0f).b = N0_2.b
            horizontal.a(horizontal.a, 290.0f)
            Unit
        }
        8 -> {
            // The value is only cast, so any argument that is not a q0_2 throws ClassCastException
            // before true is returned.
            value as q0_2
            true
        }
        9 -> {
            f1.t.l.a(value as SemanticsPropertyReceiver, true)
            Unit
        }
        10 -> s0_2(s1_2.a)
        11 -> Unit
        12 -> SysRepositoryImpl.builderConfig(value as ResponseBody)
        13 -> SysRepositoryImpl.builderDefaults(value as ResponseBody)
        14 -> SysRepositoryImpl.builderOptions(value as ResponseBody)
        15 -> SysRepositoryImpl.builderSettings(value as ResponseBody)
        16 -> SysRepositoryImpl.mapFlag(value as Boolean)
        17 -> SysRepositoryImpl.builderSetup(value as ResponseBody)
        18 -> `SysRepositoryImpl$getAndReadMessages$1`.builderConfig(value as ResponseBody)
        19 -> InsertPowerUseCase.builderConfig(value as ResponseBody)
        20 -> {
            w_2.a(value as SemanticsPropertyReceiver)
            Unit
        }
        21 -> {
            w_2.a(value as SemanticsPropertyReceiver)
            Unit
        }
        22 -> {
            v_2.c(value as SemanticsPropertyReceiver, "Other")
            Unit
        }
        23 -> {
            v_2.c(value as SemanticsPropertyReceiver, "Other")
            Unit
        }
        24 -> {
            (value as SemanticsPropertyReceiver).g(f1.t.v, Unit)
            Unit
        }
        25 -> {
            v_2.e(value as SemanticsPropertyReceiver, 0)
            Unit
        }
        26 -> {
            v_2.g(value as SemanticsPropertyReceiver)
            Unit
        }
        27 -> {
            v_2.e(value as SemanticsPropertyReceiver, 0)
            Unit
        }
        28 -> true
        else -> {
            v_2.g(value as SemanticsPropertyReceiver)
            Unit
        }
    }
}
