// Kotlin's synchronized lazy value (SynchronizedLazyImpl, internal) under its minified name: the initializer runs once, under a lock.
package f7

class o_2(initializer: () -> Any?) : Lazy<Any?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
