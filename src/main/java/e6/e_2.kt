// A position callback that a library body (ScreenContentLambda case 15) stores into a state: a library internal that no path of the program reaches.
package e6

class e_2(val state: androidx.compose.runtime.MutableState<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? = throw UnsupportedOperationException()
}
