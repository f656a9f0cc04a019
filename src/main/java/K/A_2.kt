// A merged remember factory under its minified name; kind 1 is the side sheet's VerticalGrid state: a LazyGridState at the given
// first visible item and offset.
package K

import androidx.compose.foundation.lazy.grid.LazyGridState

class A_2(private val first: Int, private val second: Int, private val kind: Int) : () -> Any {
    override fun invoke(): Any = LazyGridState(first, second)
}
