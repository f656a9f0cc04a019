// Compose's LazyListState under its minified name.
@file:JvmName("z_2Kt")
package K

import androidx.compose.foundation.lazy.LazyListState

typealias z_2 = LazyListState
