// Compose's ConstraintsKt under its minified name: i is Constraints.offset, d Constraints.constrain(IntSize) on packed sizes.
package u1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.offset

object b_2 {
    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Constraints): Constraints = constraints.offset(horizontal, vertical)

    @JvmStatic fun d(constraints: Constraints, size: Long): Long = constraints.constrain(IntSize((size shr 32).toInt(), size.toInt())).packedValue
}
