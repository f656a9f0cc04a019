// Compose's ColumnScope under its minified name.
@file:JvmName("z_2Kt")
package I

import androidx.compose.foundation.layout.ColumnScope

typealias z_2 = ColumnScope
