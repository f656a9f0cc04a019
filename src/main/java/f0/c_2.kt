// PopupLayout's position callback under its minified name: a library internal that no path of the program reaches.
package f0

class c_2(val popup: i_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? = throw UnsupportedOperationException()
}
