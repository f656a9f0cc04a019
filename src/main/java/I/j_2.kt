package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** Compose's Arrangement under its minified name (the firmware update cards' header rows). */
object j_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val b: Arrangement.Horizontal = Arrangement.End
    val c: Arrangement.Vertical = Arrangement.Top
    val d: Arrangement.Vertical = Arrangement.Bottom
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    /** spacedBy: [space] in dp between the children. */
    @JvmStatic fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** spacedBy: [space] in dp between the children of a row, the group placed by [alignment]. */
    @JvmStatic fun j(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
}
