// The minified holder q3.i_2: Voyager's CurrentScreen as compiled code calls it.
package q3

import androidx.compose.runtime.Composer
import app.state.runtime.call
import cafe.adriel.voyager.navigator.CurrentScreen

object i_2 {
    @JvmStatic
    fun a(changed: Int, composer: Composer) = composer.call { CurrentScreen() }
}
