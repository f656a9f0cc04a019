// The R8-merged static holder j9.l: F the alert banner's trailing icon (ExpandableTextContent), a material icon (which one is not in the tree: Close taken, to check).
package j9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object l {
    @JvmStatic
    fun F(): ImageVector = Icons.Filled.Close
}
