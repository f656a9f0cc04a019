// Compose's snapshot state object that records the kinds of its readers (g: record a read of a kind): stands in for the library's internal class.
package v0

interface u_2 {
    fun g(readerKind: Int)
}
