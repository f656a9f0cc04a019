// The app's text styles as compiled code reads them in composition (y6.b_2): l the timer's time (title), k its label (body), c the semibold title (the DVIR form's time and place), j the sleeper-berth time in a timer ring (medium title), i its "SSB" label (caption).
package y6

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.theme.LocalAppTypography

object b_2 {
    @JvmStatic fun l(composer: Composer): TextStyle = composer.consume(LocalAppTypography).title1
    @JvmStatic fun k(composer: Composer): TextStyle = composer.consume(LocalAppTypography).body
    @JvmStatic fun c(composer: Composer): TextStyle = composer.consume(LocalAppTypography).title1Semi
    @JvmStatic fun j(composer: Composer): TextStyle = composer.consume(LocalAppTypography).title2Medium
    @JvmStatic fun i(composer: Composer): TextStyle = composer.consume(LocalAppTypography).caption1
}
