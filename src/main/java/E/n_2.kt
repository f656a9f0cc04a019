// Compose's FlingBehavior under its minified name.
@file:JvmName("n_2Kt")
package E

import androidx.compose.foundation.gestures.FlingBehavior

typealias n_2 = FlingBehavior
