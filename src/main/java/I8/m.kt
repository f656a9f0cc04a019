// Kotlin's number parsing (StringsKt__StringNumberConversionsJVMKt) under its minified holder: `Z` is toFloatOrNull.
package I8

object m {
    @JvmStatic
    fun Z(text: String): Float? = text.toFloatOrNull()
}
