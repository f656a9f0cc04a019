// Compose's Updater.set (k0.b_2.x) under the readable name the cleaned duty-status body uses.
package runtime

import androidx.compose.runtime.Composer

object Updaters {
    @JvmStatic
    fun update(value: Any?, composer: Composer, block: Function2<*, *, *>) = k0.b_2.x(value, composer, block)
}
