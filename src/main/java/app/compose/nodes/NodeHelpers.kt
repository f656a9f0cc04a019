// The layout node's key-hash update (r3.b_2.m) under the readable name the cleaned trip documents form uses.
package app.compose.nodes

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        r3.b_2.m(hash, composer, value, setter)
}
