// material's DismissState under its minified name (c its current value, read as a state: TextCalls.kt); built from its confirm callback, it starts at Default.
package app.belrovan

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue

typealias Q_2 = DismissState

@Suppress("DEPRECATION")
fun Q_2(confirmStateChange: (DismissValue) -> Boolean): DismissState = DismissState(DismissValue.Default, confirmStateChange)
