// A merged pointer input handler under its minified name: kind 6 follows a selection handle's drags (the copied handle's observer takes no action here).
package C

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class t(private val observer: Any?, private val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectDragGestures { change, _ -> change.consume() }
}
