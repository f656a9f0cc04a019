// Compose's Arrangement.Vertical under its minified name.
@file:JvmName("i_2Kt")
package I

import androidx.compose.foundation.layout.Arrangement

typealias i_2 = Arrangement.Vertical
