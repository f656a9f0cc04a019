// Compose's popup semantics under its minified name: a marks the node as a popup.
package f1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object w_2 {
    @JvmStatic fun a(receiver: SemanticsPropertyReceiver) = receiver.popup()
}
