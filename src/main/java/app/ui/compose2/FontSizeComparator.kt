package app.ui.compose2

import androidx.compose.ui.unit.TextUnit

/**
 * Orders font sizes by their value, smallest first; kind 3 is the order AutoSizeText sorts its
 * suggested sizes in.
 */
class FontSizeComparator(private val kind: Int) : Comparator<TextUnit> {
    override fun compare(first: TextUnit, second: TextUnit): Int = first.value.compareTo(second.value)
}
