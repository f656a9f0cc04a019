// Compose's spaced arrangement (Arrangement.SpacedAligned) under its minified name: a spacing of space dp whose group is placed by alignment (remaining space, layout direction -> offset).
@file:JvmName("h_2Kt")
package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

fun h_2(space: Float, rtlMirror: Boolean, alignment: Function2<Int, LayoutDirection, *>): Arrangement.Vertical =
    Arrangement.spacedBy(Dp(space), Alignment.Vertical { size, total -> alignment(total - size, LayoutDirection.Ltr) as Int })
