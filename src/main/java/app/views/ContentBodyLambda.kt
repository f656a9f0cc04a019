// A content screen's body (ComposableContentLambda's branch 14). Its body exists nowhere in the tree; reached by no path.
package app.views

class ContentBodyLambda(private val model: Any?, private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
