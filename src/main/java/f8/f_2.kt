// The R8-merged static holder f8.f_2: TextUnit packing (sp from a number, a value with a type's bits) and Voyager's screenModelScope.
package f8

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import app.state.runtime.textUnitBits
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope

object f_2 {
    /** Compose's own check before TextUnit arithmetic: an Unspecified size (type bits 0) can't take part. */
    @JvmStatic
    fun e(packed: Long) {
        require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** ScreenModel.screenModelScope. */
    @JvmStatic
    fun n(screenModel: ScreenModel): CoroutineScope = screenModel.screenModelScope

    /** [value].sp, packed. */
    @JvmStatic
    fun s(value: Double): Long = textUnitBits(value.sp)

    /** [value].sp, packed. */
    @JvmStatic
    fun t(value: Int): Long = textUnitBits(value.sp)

    /** TextUnit(value, type) with the type's bits (0x1_0000_0000 sp, 0x2_0000_0000 em), packed. */
    @JvmStatic
    fun u(value: Float, type: Long): Long = textUnitBits(TextUnit(value, TextUnitType(type)))
}
