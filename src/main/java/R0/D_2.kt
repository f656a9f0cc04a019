// ui's pointerInput modifier under its minified holder.
package R0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object D_2 {
    /** Modifier.pointerInput(key1, block). */
    @JvmStatic fun b(modifier: Modifier, key1: Any?, block: PointerInputEventHandler): Modifier = modifier.pointerInput(key1, block)
}
