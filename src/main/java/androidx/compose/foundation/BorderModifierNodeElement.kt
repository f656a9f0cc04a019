// foundation's BorderModifierNodeElement as compiled code builds it: the element is internal and takes its width as a Dp, so
// this form (the width in dp as its Float) gives the public Modifier.border with the same width, brush and shape.
@file:JvmName("BorderModifierNodeElementCalls")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(Dp(width), brush, shape)
