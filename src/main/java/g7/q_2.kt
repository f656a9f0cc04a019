// Kotlin's collection functions (CollectionsKt) under their minified holder, typed as the compiled callers use them (their results are cast where a type matters).
package g7

object q_2 {
    @JvmStatic fun A0(elements: Iterable<*>): MutableList<Any?> = elements.toMutableList()
    @JvmStatic fun D0(elements: Iterable<*>): Set<Any?> = elements.toSet()
    @JvmStatic fun F0(elements: Iterable<*>, other: Iterable<*>): List<Pair<Any?, Any?>> = elements.zip(other)
    @JvmStatic fun R(elements: Iterable<*>, element: Any?): Boolean = elements.contains(element)
    @JvmStatic fun T(elements: List<*>): List<Any?> = elements.dropLast(1)
    @JvmStatic fun X(elements: List<*>): Any? = elements.first()
    @JvmStatic fun Z(elements: List<*>): Any? = elements.firstOrNull()
    @JvmStatic fun f0(elements: List<*>): Any? = elements.last()
    @JvmStatic fun g0(elements: List<*>): Any? = elements.lastOrNull()
    @JvmStatic fun <T> k0(elements: Collection<T>, element: T): List<T> = elements + element
    @JvmStatic fun m0(elements: Iterable<*>, element: Any?): List<Any?> = elements + element
    @JvmStatic fun n0(elements: Iterable<*>, other: Iterable<*>): List<Any?> = elements + other
    @JvmStatic fun s0(elements: Iterable<*>): Any? = elements.singleOrNull()

    /** The elements in their natural order (each is Comparable). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u0(elements: Iterable<*>): List<Any?> = elements.sortedWith { a, b -> (a as Comparable<Any?>).compareTo(b) }

    @JvmStatic fun <T> z0(elements: Iterable<T>): List<T> = elements.toList()
}
