// The layout node's key-hash update (r3.b_2.m) under the readable name the cleaned duty-status body uses.
package keyhash

import androidx.compose.runtime.Composer

object CompositeKeys {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r3.b_2.m(hash, composer, value, setter)
}
