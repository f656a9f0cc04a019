// A lazy list's items as its content lambda declares them, as compiled code builds them (h_2(content)): stands in for foundation's internal LazyListIntervalContent, like L.g_2 for a grid.
package K

import androidx.compose.foundation.lazy.LazyListScope

class ListIntervalContent(@JvmField val a: (LazyListScope) -> Any?)

fun h_2(content: (LazyListScope) -> Any?): ListIntervalContent = ListIntervalContent(content)
