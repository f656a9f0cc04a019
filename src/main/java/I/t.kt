// A lazy grid's slot calculation under its minified name (kind 1: the columns of [columns] spaced by [horizontalArrangement]),
// which the side sheet's VerticalGrid caches in L.c_2 and hands to its grid (e2.a_2.e).
package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells

class t(private val kind: Int, @JvmField val columns: GridCells, @JvmField val horizontalArrangement: Arrangement.Horizontal?)
