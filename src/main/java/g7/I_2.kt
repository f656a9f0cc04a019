// A merged static holder of Kotlin collection functions: A is Iterable.minus(element).
package g7

object I_2 {
    @JvmStatic fun <T> A(elements: Iterable<T>, element: T): List<T> = elements - element
}
