// The Kotlin empty map (EmptyMap) under its minified holder.
package g7

object A_2 {
    @JvmField val m: Map<*, *> = emptyMap<Any?, Any?>()
}
