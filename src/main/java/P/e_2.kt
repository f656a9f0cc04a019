// Compose's RoundedCornerShapeKt under its minified name: a is CircleShape, b RoundedCornerShape(size in dp).
package P

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(): RoundedCornerShape = CircleShape

    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic fun b(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** The callers' whole-number corner sizes, in dp as well. */
    @JvmStatic fun b(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
}
