// Compose's Orientation (gestures) under its minified name.
@file:JvmName("r0_2Kt")
package E

import androidx.compose.foundation.gestures.Orientation

typealias r0_2 = Orientation
