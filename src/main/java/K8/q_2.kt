// kotlinx.coroutines' CompletedExceptionally (internal) under its minified name: a coroutine's result when it ended by throwing [a].
package K8

open class q_2(@JvmField val a: Throwable, handled: Boolean)
