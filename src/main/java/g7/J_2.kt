// A merged static holder under its minified name: g and h the transport runtime's logging (Logging.d, Logging.e), i two Ints equal, r setOf(element).
package g7

import com.google.android.datatransport.runtime.logging.Logging

object J_2 {
    @JvmStatic fun g(tag: String, message: String, argument: Any?) = Logging.d(tag, message, argument)
    @JvmStatic fun h(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)
    @JvmStatic fun i(first: Int, second: Int): Boolean = first == second
    @JvmStatic fun <T> r(element: T): Set<T> = setOf(element)
}
