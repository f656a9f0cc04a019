// A merged static holder of Kotlin collection functions: E is an iterable's size when known, else 10 (collectionSizeOrDefault).
package g7

object t {
    @JvmStatic fun E(elements: Iterable<*>): Int = if (elements is Collection<*>) elements.size else 10
}
