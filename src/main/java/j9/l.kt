// The R8-merged static holder j9.l: F the alert banner's trailing icon (ExpandableTextContent), an ImageVector; the first commit builds one icon so, ComposeViewUtils.closeIcon (Filled.Close), which nothing else reads (to check).
package j9

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.helpers.ComposeViewUtils

object l {
    @JvmStatic
    fun F(): ImageVector = ComposeViewUtils.closeIcon
}
