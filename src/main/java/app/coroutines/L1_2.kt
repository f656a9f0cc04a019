// The scaffold's content padding, updated as the scaffold lays its bars out (a: the padding state): stands in for material3's internal mutable padding values.
package app.coroutines

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class L1_2 : PaddingValues {
    @JvmField val a: MutableState<PaddingValues> = mutableStateOf(PaddingValues(0.dp))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = a.value.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding(): Dp = a.value.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = a.value.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding(): Dp = a.value.calculateBottomPadding()
}
