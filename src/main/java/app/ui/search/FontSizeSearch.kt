package app.ui.search

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt

/**
 * The binary search behind AutoSizeText.
 */
object FontSizeSearch {

    /**
     * The largest size in the progression (sizes grow with it) for which fits holds, or the
     * smallest one when none fits (Unspecified for an empty progression).
     */
    fun findLargestFitting(positions: IntProgression, size: (Int) -> TextUnit, fits: (TextUnit) -> Boolean): TextUnit {
        val values = positions.toList()
        if (values.isEmpty()) return TextUnit.Unspecified
        var low = 0
        var high = values.lastIndex
        var best = -1
        while (low <= high) {
            val middle = (low + high) ushr 1
            if (fits(size(values[middle]))) {
                best = middle
                low = middle + 1
            } else {
                high = middle - 1
            }
        }
        return size(values[if (best >= 0) best else 0])
    }

    /** A font size in whole pixels. */
    fun roundToPx(size: TextUnit, density: Density): Int = with(density) { size.toPx().roundToInt() }
}
