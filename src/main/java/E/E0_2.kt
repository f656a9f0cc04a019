// The swipe-to-dismiss thresholds between two values (material's SwipeToDismiss: the threshold of the direction the swipe goes), under its minified name.
package E

import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class E0_2(private val thresholds: Function1<*, *>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(from: Any?, to: Any?): Any? = (thresholds as (Any?) -> Any?)(direction(from as DismissValue, to as DismissValue))

    private fun direction(from: DismissValue, to: DismissValue): DismissDirection? = when {
        from == to && from == DismissValue.Default -> null
        from == DismissValue.DismissedToEnd || to == DismissValue.DismissedToEnd -> DismissDirection.StartToEnd
        from == DismissValue.DismissedToStart || to == DismissValue.DismissedToStart -> DismissDirection.EndToStart
        else -> null
    }
}
