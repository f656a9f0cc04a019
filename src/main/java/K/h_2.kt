// Compose's LazyListScope under its minified name.
@file:JvmName("h_2Kt")
package K

import androidx.compose.foundation.lazy.LazyListScope

typealias h_2 = LazyListScope
