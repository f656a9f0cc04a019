// The layout node's key-hash update (r3.b_2.m) under the readable name the cleaned feedback form uses.
package outline

import androidx.compose.runtime.Composer

object NodeOutlines {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        r3.b_2.m(hash, composer, value, setter)
}
