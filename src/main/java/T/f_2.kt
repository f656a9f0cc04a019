// foundation's text context menu separator under its minified holder.
package T

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator

object f_2 {
    @JvmField val b = TextContextMenuSeparator
}
