// Kotlin's unsynchronized lazy value (UnsafeLazyImpl, internal) under its minified name: initializer n, value o.
package f7

class s_2(kind: Int) : Lazy<Any?> {
    @JvmField var n: (() -> Any?)? = null
    @JvmField var o: Any? = q_2.a

    override val value: Any?
        get() {
            if (o === q_2.a) {
                o = n!!()
                n = null
            }
            return o
        }

    override fun isInitialized(): Boolean = o !== q_2.a
}
