// A semantics block of MainActivity's navigator host (ComposableContentLambda's branch 2). Its body exists nowhere in the tree; reached by no path.
package app.common

class IndexedLambda(private val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
