// Compose's MutableIntState under its minified name; `e0(value)` creates one (mutableIntStateOf).
package app.state.runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

typealias e0 = MutableIntState

fun e0(value: Int): MutableIntState = mutableIntStateOf(value)
