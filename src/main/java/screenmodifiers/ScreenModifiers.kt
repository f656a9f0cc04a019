// The insets a scrolling screen body keeps clear (the keyboard), in the compiled form.
package screenmodifiers

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScreenModifiers {
    @JvmStatic fun withScreenInsets(composer: Composer, modifier: Modifier): Modifier = modifier.imePadding()
}
