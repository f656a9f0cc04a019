// Kotlin's collection functions (CollectionsKt) under their minified holder.
package g7

object q_2 {
    @JvmStatic fun <T> A0(elements: Iterable<T>): MutableList<T> = elements.toMutableList()
    @JvmStatic fun <T> D0(elements: Iterable<T>): Set<T> = elements.toSet()
    @JvmStatic fun <T, R> F0(elements: Iterable<T>, other: Iterable<R>): List<Pair<T, R>> = elements.zip(other)
    @JvmStatic fun <T> R(elements: Iterable<T>, element: T): Boolean = elements.contains(element)
    @JvmStatic fun <T> T(elements: List<T>): List<T> = elements.dropLast(1)
    @JvmStatic fun <T> X(elements: List<T>): T = elements.first()
    @JvmStatic fun <T> Z(elements: List<T>): T? = elements.firstOrNull()
    @JvmStatic fun <T> f0(elements: List<T>): T = elements.last()
    @JvmStatic fun <T> g0(elements: List<T>): T? = elements.lastOrNull()
    @JvmStatic fun <T> k0(elements: Collection<T>, element: T): List<T> = elements + element
    @JvmStatic fun <T> m0(elements: Iterable<T>, element: T): List<T> = elements + element
    @JvmStatic fun <T> n0(elements: Iterable<T>, other: Iterable<T>): List<T> = elements + other
    @JvmStatic fun <T> s0(elements: Iterable<T>): T? = elements.singleOrNull()
    @JvmStatic fun <T : Comparable<T>> u0(elements: Iterable<T>): List<T> = elements.sorted()
    @JvmStatic fun <T> z0(elements: Iterable<T>): List<T> = elements.toList()
}
