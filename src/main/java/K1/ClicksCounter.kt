// foundation's ClicksCounter (internal to it, its view configuration private) as the copied selection gestures read it: b the
// clicks so far, c the view configuration, d the previous click. The emitted code names it K1.d_2, which the lazy layouts'
// NearestRangeKeyIndexMap holds (both first-commit constructor calls of K1.d_2 pass it a range and an interval content).
package K1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class ClicksCounter(@JvmField val c: ViewConfiguration) {
    @JvmField var b: Int = 0
    @JvmField var d: PointerInputChange? = null
}
