// Compose's RowScope under its minified name.
@file:JvmName("t0Kt")
package I

import androidx.compose.foundation.layout.RowScope

typealias t0 = RowScope
