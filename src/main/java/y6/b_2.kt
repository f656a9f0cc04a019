// The app's text styles as compiled code reads them in composition (y6.b_2): l the timer's time (title), k its label (body), c the semibold title (the DVIR form's time and place), j the sleeper-berth time in a timer ring (medium title), i its "SSB" label (caption).
package y6

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.compose.common.ComponentList
import app.theme.ThemeDefaults

object b_2 {
    private fun styles(composer: Composer): ComponentList = composer.consume(ThemeDefaults.cache) as ComponentList

    @JvmStatic fun l(composer: Composer): TextStyle = styles(composer).title1
    @JvmStatic fun k(composer: Composer): TextStyle = styles(composer).body
    @JvmStatic fun c(composer: Composer): TextStyle = styles(composer).title1Semi
    @JvmStatic fun j(composer: Composer): TextStyle = styles(composer).title2Medium
    @JvmStatic fun i(composer: Composer): TextStyle = styles(composer).caption1
}
