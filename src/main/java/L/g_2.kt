// A lazy grid's items as its content lambda declares them: stands in for foundation's internal LazyGridIntervalContent.
package L

import androidx.compose.foundation.lazy.grid.LazyGridScope

class g_2(@JvmField val a: (LazyGridScope) -> Any?)
