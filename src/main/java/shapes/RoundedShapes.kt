// Compose's RoundedCornerShape under a readable name, sizes in dp (P.e_2.b).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = P.e_2.b(size)
}
