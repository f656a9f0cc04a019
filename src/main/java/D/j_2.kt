// compose-foundation's text magnifier element (internal) under its minified name, written on the public Modifier.magnifier:
// the source centre given by [sourceCenter] (an Offset, boxed) and [onSizeChanged] told the magnifier's size (a DpSize, boxed).
package D

import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

@Suppress("UNCHECKED_CAST")
fun j_2(sourceCenter: Function0<*>, onSizeChanged: Function1<*, *>): Modifier =
    Modifier.magnifier(sourceCenter = { sourceCenter() as Offset }, onSizeChanged = onSizeChanged as (DpSize) -> Unit)
