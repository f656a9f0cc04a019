// Compose's WindowInsets under a second minified name (the insets a scaffold or a consuming modifier is given).
@file:JvmName("B0_2Kt")
package I

import androidx.compose.foundation.layout.WindowInsets

typealias B0_2 = WindowInsets
