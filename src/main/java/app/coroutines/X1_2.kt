// material3's SheetState under its minified name (e its anchored draggable state: TextCalls.kt).
package app.coroutines

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

typealias X1_2 = SheetState

/** SheetState built as its saver restores it: the thresholds come as untyped lambdas. */
fun X1_2(
    skipPartiallyExpanded: Boolean, positionalThreshold: () -> Any?, velocityThreshold: () -> Any?, initialValue: SheetValue,
    confirmValueChange: (SheetValue) -> Boolean, skipHiddenState: Boolean,
): SheetState = SheetState(
    skipPartiallyExpanded, { positionalThreshold() as Float }, { velocityThreshold() as Float }, initialValue, confirmValueChange, skipHiddenState,
)
