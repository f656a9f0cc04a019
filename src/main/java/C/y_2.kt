// A background modifier node (D its shape, I the outline last drawn): stands in for foundation's private BackgroundNode, which code outside the library cannot name.
package C

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class y_2(@JvmField var D: Shape) {
    @JvmField var I: Outline? = null
}
