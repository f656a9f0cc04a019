// A slide (its offset from the full size, and its spec) as an enter or exit transition's data holds it, under its minified name.
package z

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class V_2(@JvmField val slideOffset: (IntSize) -> IntOffset, @JvmField val animationSpec: FiniteAnimationSpec<IntOffset>) {
    // The offset as compiled code gives it: a boxed Function1 (x8.w_2)
    constructor(slideOffset: x8.w_2, animationSpec: FiniteAnimationSpec<IntOffset>) : this({ size: IntSize -> slideOffset(size) as IntOffset }, animationSpec)
}
