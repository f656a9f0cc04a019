// foundation's text minimum-size measure block under its minified name: a library internal with no public form that no path of the program reaches.
package E

class x_2(private val holder: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
}
