// Compose's LazyItemScope under its minified name.
@file:JvmName("c_2Kt")
package K

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableIntState

typealias c_2 = LazyItemScope

/** foundation's internal LazyItemScopeImpl, its max width and height states a and b: no public form. Reached by no path
 *  (only ComposeHelpers.LazyListContent builds it, and nothing calls that). */
abstract class ItemScopeImpl : LazyItemScope {
    abstract var a: MutableIntState
    abstract var b: MutableIntState
}

fun c_2(): ItemScopeImpl = throw UnsupportedOperationException()
