// The layout node's key-hash update (r3.b_2.m) under the readable name the cleaned call audio menu uses.
package app.node

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = r3.b_2.m(hash, composer, value, setter)
}
