// Compose's RowScope under a second minified name (the scope a row's content is given).
@file:JvmName("V_2Kt")
package I

import androidx.compose.foundation.layout.RowScope

typealias V_2 = RowScope
