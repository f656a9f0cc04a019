// Kotlin's safe-publication lazy value (SafePublicationLazyImpl, internal) under its minified name: the initializer (m) may run on several threads; the first value stored (n) wins.
package f7

class n_2 : Lazy<Any?> {
    @JvmField @Volatile var m: (() -> Any?)? = null
    @JvmField @Volatile var n: Any? = q_2.a

    override val value: Any?
        get() {
            if (n === q_2.a) {
                val initializer = m
                if (initializer != null) {
                    val computed = initializer()
                    synchronized(this) {
                        if (n === q_2.a) {
                            n = computed
                            m = null
                        }
                    }
                }
            }
            return n
        }

    override fun isInitialized(): Boolean = n !== q_2.a
}
