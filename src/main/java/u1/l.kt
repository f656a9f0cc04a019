// Compose's IntSize under its minified name: the type and IntSize(packedValue) (its packed value and equality in UiCalls.kt).
@file:JvmName("lKt")
package u1

import androidx.compose.ui.unit.IntSize

typealias l = IntSize

/** IntSize of a packed size (width in the high 32 bits); Long? because IntSize's own constructor of a packed value is internal. */
fun l(packedValue: Long?): IntSize = IntSize((packedValue!! shr 32).toInt(), packedValue.toInt())
