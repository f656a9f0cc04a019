// The Kotlin empty list (EmptyList) under its minified holder.
package g7

object z_2 {
    @JvmField val m: List<Nothing> = emptyList()
}
