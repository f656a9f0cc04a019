// Compose's PaddingValues under its minified name.
@file:JvmName("l0_2Kt")
package I

import androidx.compose.foundation.layout.PaddingValues

typealias l0_2 = PaddingValues
