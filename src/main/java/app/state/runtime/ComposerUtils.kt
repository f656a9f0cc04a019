// Compose's Updater.set (k0.b_2.x) under the readable name the cleaned pagination buttons use.
package app.state.runtime

object ComposerUtils {
    @JvmStatic
    fun updateNode(value: Any?, composer: Composer, block: Function2<*, *, *>) = k0.b_2.x(value, composer, block)
}
