// The scaled text size (Int.textSize) as compiled code passes it: packed, with the Composer.
package app.sizing

import androidx.compose.runtime.Composer
import app.state.runtime.textUnitBits
import app.state.runtime.value
import app.theme.textSize

object TextSizes {
    @JvmStatic fun scaled(size: Int, composer: Composer): Long = textUnitBits(composer.value { size.textSize })
}
