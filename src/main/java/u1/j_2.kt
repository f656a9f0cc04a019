// Compose's IntOffset under its minified name (IntOffset(packedValue) through its constructor).
@file:JvmName("j_2Kt")
package u1

import androidx.compose.ui.unit.IntOffset

typealias j_2 = IntOffset
