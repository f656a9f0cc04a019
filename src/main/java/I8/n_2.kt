// Kotlin's text functions (StringsKt__StringsJVMKt) that R8 merged into one holder (I8.n_2), each by its use.
package I8

object n_2 {
    /** replace(text, oldValue, newValue). */
    @JvmStatic
    fun f0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** startsWith(text, prefix, ignoreCase). */
    @JvmStatic
    fun h0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
