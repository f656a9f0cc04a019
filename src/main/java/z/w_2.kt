// A size change (alignment, size from the full size, spec, clip) as an enter or exit transition's data holds it, under its minified name.
package z

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

class w_2(
    @JvmField val alignment: Alignment, @JvmField val size: (IntSize) -> IntSize, @JvmField val animationSpec: FiniteAnimationSpec<IntSize>,
    @JvmField val clip: Boolean,
) {
    // The size as compiled code gives it: a boxed Function1 (x8.w_2)
    constructor(alignment: Alignment, size: x8.w_2, animationSpec: FiniteAnimationSpec<IntSize>, clip: Boolean) :
        this(alignment, { full: IntSize -> size(full) as IntSize }, animationSpec, clip)
}
