// The layout node's key-hash update (r3.b_2.m) under the readable name the cleaned pagination buttons use.
package app.composition

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r3.b_2.m(hash, composer, value, setter)
}
