// Compose's WindowInsets under its minified name.
@file:JvmName("H_2Kt")
package I

import androidx.compose.foundation.layout.WindowInsets

typealias H_2 = WindowInsets
