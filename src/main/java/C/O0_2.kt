// A merged arrangement alignment: kind 2 places a space-between item centred vertically (Arrangement.spacedBy(space, Alignment.CenterVertically)).
package C

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class O0_2(private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.CenterVertically.align(0, size)
}
