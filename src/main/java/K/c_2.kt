// Compose's LazyItemScope under its minified name.
@file:JvmName("c_2Kt")
package K

import androidx.compose.foundation.lazy.LazyItemScope

typealias c_2 = LazyItemScope
