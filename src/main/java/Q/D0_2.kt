// foundation's press gesture handler over (scope, pressed state, interaction source, current callback) under its minified name: a library internal that no path of the program reaches.
package Q

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class D0_2(scope: Any?, pressState: Any?, interactionSource: Any?, callback: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): Unit = throw UnsupportedOperationException()
}
