@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// RowScope.align's element as ScreenContentLambda's document row builds it with no argument: the row's centre.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun VerticalAlignElement(): Modifier = VerticalAlignElement(Alignment.CenterVertically)
