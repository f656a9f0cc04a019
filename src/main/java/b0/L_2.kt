@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// The text selection magnifier's statics under their minified holder: a the unspecified AnimationVector2D, b the unspecified-safe Offset converter, c the displacement threshold (a packed Offset), d the magnifier's spring.
package b0

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.ui.geometry.Offset

object L_2 {
    @JvmField val a = AnimationVector2D(Float.NaN, Float.NaN)
    @JvmField val b: TwoWayConverter<Offset, AnimationVector2D> = UnspecifiedSafeOffsetVectorConverter
    @JvmField val c: Long = (OffsetDisplacementThreshold.x.toRawBits().toLong() shl 32) or (OffsetDisplacementThreshold.y.toRawBits().toLong() and 0xffffffffL)
    @JvmField val d: SpringSpec<Offset> = MagnifierSpringSpec
}
