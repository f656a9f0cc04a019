// sidesheet.UiUtils.Banner's content under its compiled name (kind 1): the message in the type's colours across the whole width
// (InfoRow with the type's name as its title). The compiled body is not in the tree: to check.
package cards

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sidesheet.UiUtils
import components.BannerType

class BannerContent(private val type: BannerType, private val modifier: Modifier?, private val message: String, private val kind: Int) :
    (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        UiUtils.InfoRow(type.name, message, type, false, composer, 0, 0)
    }
}
