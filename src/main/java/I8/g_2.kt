// Kotlin's text functions (StringsKt) that R8 merged into one holder (I8.g_2), each by its use.
package I8

object g_2 {
    /** isBlank(text). */
    @JvmStatic
    fun w0(text: CharSequence): Boolean = text.isBlank()

    /** padStart(text, length, '0'): the seconds of a clock, two digits. */
    @JvmStatic
    fun B0(length: Int, text: String): String = text.padStart(length, '0')

    /** removePrefix(text, prefix). */
    @JvmStatic
    fun E0(text: String, prefix: String): String = text.removePrefix(prefix)

    /** trim(text). */
    @JvmStatic
    fun U0(text: CharSequence): CharSequence = text.trim()

    /** contains(text, other, ignoreCase). */
    @JvmStatic
    fun l0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** contains(text, char). */
    @JvmStatic
    fun m0(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** indexOf(text, string, startIndex, ignoreCase): bit 1 of [mask] takes startIndex 0, bit 2 ignoreCase false. */
    @JvmStatic
    fun u0(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** last(text). */
    @JvmStatic
    fun x0(text: CharSequence): Char = text.last()
}
