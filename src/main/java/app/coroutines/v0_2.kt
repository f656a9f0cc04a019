// A material3 modifier node that draws a shape's outline (M: its animated width, L: its shape, or null for the theme's small corners): stands in for the library's internal node.
package app.coroutines

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class v0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var L: Shape? = null
    lateinit var M: Animatable<Dp, AnimationVector1D>
}
