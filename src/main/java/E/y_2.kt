// A dialog's dismiss request under its minified name: it calls onDismiss whatever it is given.
package E

class y_2(private val onDismiss: Function0<*>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        onDismiss()
    }
}
