// Compose's Arrangement.Horizontal under its minified name.
@file:JvmName("f_2Kt")
package I

import androidx.compose.foundation.layout.Arrangement

typealias f_2 = Arrangement.Horizontal
