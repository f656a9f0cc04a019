// The text size the compiled feedback form reads inside its own group: the group opened under [key] (the caller closes it), then the size.
package sizing

import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import app.state.runtime.a0
import app.state.runtime.textUnitBits

object SizeOutlines {
    /** Opens the replace group [key] and returns [size] dp, zoom-scaled, as a packed text size (sp). */
    @JvmStatic
    fun startGroupWithTextSize(composer: Composer, key: Int, size: Int, scaleComposer: Composer, sizeComposer: Composer): Long {
        composer.a0(key)
        return textUnitBits(UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(size, scaleComposer), sizeComposer))
    }
}
