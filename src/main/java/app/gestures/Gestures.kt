// Compose's tap detection under the name the documents form's pointer handler calls it.
package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTaps(onTap: (Offset) -> Unit) = detectTapGestures(onTap = onTap)
