// The content of a lazy vertical grid (LazyGridScope.() -> Unit) under its minified name.
@file:JvmName("r0_2Kt")
package I

import androidx.compose.foundation.lazy.grid.LazyGridScope

typealias r0_2 = Function1<LazyGridScope, Unit>
