// The R8-merged icon holder j9.l: F is the expanded alert's trailing icon (ExpandableTextContent), a left arrow.
package j9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector

object l {
    @JvmStatic fun F(): ImageVector = Icons.Filled.KeyboardArrowLeft
}
