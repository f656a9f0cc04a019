// Compose's TextUnit under its minified name: the type and a TextUnit from its packed value (type bits 0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified; the value's float bits below); its packed value and value in UiCalls.kt.
@file:JvmName("o_2Kt")
package u1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias o_2 = TextUnit

/** Long? because TextUnit's own constructor of a packed value is internal. */
fun o_2(packedValue: Long?): TextUnit {
    val value = Float.fromBits(packedValue!!.toInt())
    return when (packedValue and 0xff00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
