// A pop-up's node state as the cleaned thunks name it: the layout it reads from LocalPopupLayout and the host built from it; an overlay's action.
package compose.internal

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Where a pop-up draws: its context, density, colour and padding. */
class PopupLayout(val context: Context, val density: Density, val color: Color, val padding: Dp)

/** The host a pop-up is shown in, built from its layout. */
class PopupHost(val context: Context, val density: Density, val color: Color, val padding: Dp)

/** The pop-up layout the composition provides (null when none). */
val LocalPopupLayout = staticCompositionLocalOf<PopupLayout?> { null }

/** A pop-up's node: the layout last read and the host built from it. */
class PopupState {
    var layout: PopupLayout? = null
    var host: PopupHost? = null
}

/** An overlay with an optional action (a long click). */
class OverlayState(val onAction: (() -> Any?)?)
