// A merged click lambda of the shared UI holder (kind 4: the feedback questions' Submit; kind 5: TextInputDialog's dismiss): calls the callback it holds.
package X

class e_2(private val callback: Function0<Unit>?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        callback?.invoke()
        return Unit
    }
}
