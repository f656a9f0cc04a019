// Compose's Updater.set (k0.b_2.x) under the readable name the cleaned call audio menu uses.
package app.state.runtime

object ComposeNodeHelper {
    @JvmStatic
    fun setNodeValue(value: Any?, composer: Composer, block: Function2<*, *, *>) = k0.b_2.x(value, composer, block)

    /** A remembered text value's state (mutableStateOf), under the readable name the cleaned thunks use. */
    @JvmStatic
    fun formatValue(value: String): androidx.compose.runtime.MutableState<String> = androidx.compose.runtime.mutableStateOf(value)
}
