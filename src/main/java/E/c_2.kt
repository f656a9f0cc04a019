// Compose's BringIntoViewSpec under its minified name.
@file:JvmName("c_2Kt")
package E

import androidx.compose.foundation.gestures.BringIntoViewSpec

typealias c_2 = BringIntoViewSpec
