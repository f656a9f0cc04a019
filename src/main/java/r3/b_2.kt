// Layout-node steps that R8 outlined from compiler-emitted layouts (r3.b_2), each on the Composer's public API.
package r3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.state.runtime.LayoutNodes
import app.state.runtime.p
import app.state.runtime.t

object b_2 {
    /** Ends two groups (a node when its flag is set) and then the restart group, giving its scope. */
    @JvmStatic
    fun l(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean): ScopeUpdateScope? {
        composer.p(firstIsNode)
        composer.p(secondIsNode)
        return composer.t()
    }

    /** Remembers the node's composite key hash and writes it to the node with the setter. */
    @JvmStatic
    fun m(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        LayoutNodes.setKeyHash(hash, value, composer, setter)
}
