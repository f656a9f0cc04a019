// material3's basic tooltip holder (internal) under its minified name i0.a0_2: d the tooltip's popup, written on Compose's public Popup.
package i0

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.state.runtime.call
import kotlinx.coroutines.CoroutineScope

object a0_2 {
    /** The tooltip's popup at [positionProvider], focusable when [focusable]; [onDismissRequest] on a tap outside. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(
        positionProvider: PopupPositionProvider, state: TooltipState, onDismissRequest: () -> Unit, scope: CoroutineScope, focusable: Boolean,
        anchorFocused: MutableState<Boolean>, content: Any, composer: Composer, changed: Int,
    ) = composer.call { Popup(positionProvider, onDismissRequest, PopupProperties(focusable = focusable), content as @Composable () -> Unit) }
}
