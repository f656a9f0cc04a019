// The "big version" text sizes (app.sidesheet.UiUtils) under the holder compiled code names: a size scaled, and a size as a
// text size, packed.
package scaling

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils

object TextScaling {
    @JvmStatic fun scaledSize(size: Int, composer: Composer): Int = UiUtils.scaledSize(size, composer)

    @JvmStatic fun fontSize(size: Int, composer: Composer): Long = UiUtils.scaledSp(size, composer)
}
