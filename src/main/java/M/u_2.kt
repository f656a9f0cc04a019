// One lazy item's cached content (key a, content type b, index c, composable d): stands in for the lazy layout's private CachedItemContent, which code outside the library cannot name.
package M

class u_2(@JvmField var c: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    @JvmField var d: Function2<*, *, *>? = null
}
