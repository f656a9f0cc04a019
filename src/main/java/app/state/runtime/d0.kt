// Compose's MutableFloatState under its minified name; `d0(value)` creates one (mutableFloatStateOf).
package app.state.runtime

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

typealias d0 = MutableFloatState

fun d0(value: Float): MutableFloatState = mutableFloatStateOf(value)

/** Setting its value (j; its value, h, is in MiscCalls.kt). */
fun MutableFloatState.j(value: Float) { floatValue = value }
