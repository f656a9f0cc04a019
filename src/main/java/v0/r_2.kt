// Compose's snapshot state observer (g: its lock, i: the scope map being observed): stands in for the library's internal class.
package v0

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

class r_2 {
    @JvmField val g: Any = Any()
    @JvmField var i: ScopeMap? = null

    /** The reads of one observed scope: b the scope, d its token, c its reads, f the reads of each scope. */
    class ScopeMap {
        @JvmField var b: Any? = null
        @JvmField var d: Int = 0
        @JvmField var c: MutableObjectIntMap<Any?>? = null
        @JvmField val f: MutableScatterMap<Any, MutableObjectIntMap<Any?>> = MutableScatterMap()

        /** Records that [scope] read [value] at [token]. */
        fun c(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any?>) {
            reads[value] = token
        }
    }
}
