// Compose's Updater.set (k0.b_2.x) under the readable name the cleaned DVIR defect rows use.
package app.state.runtime

object NodeUpdater {
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Function2<*, *, *>) = k0.b_2.x(value, composer, block)
}
