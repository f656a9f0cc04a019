// Voyager's AndroidScreen under its minified name: Content as compiled code writes it (a, taking the changed flags and the Composer) and the screen's key (m_2).
package i3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import cafe.adriel.voyager.androidx.AndroidScreen

abstract class a_2 : AndroidScreen() {
    /** The screen's key. */
    val m_2: String get() = key

    /** The screen's content, compiled: [i] the changed flags. */
    abstract fun a(i: Int, composer: Composer)

    @Composable
    override fun Content() = a(0, currentComposer)
}
