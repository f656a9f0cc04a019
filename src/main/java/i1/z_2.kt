// The value-change handlers of the DVIR review's read-only fields under their minified name: built from their kind alone, with nothing captured, they leave the text as it is.
package i1

class z_2(private val kind: Int) : Function1<String, Unit> {
    override fun invoke(text: String) {
    }
}
