// The bound property reference to a state's value (State::value) under its minified name: the lazy list's item provider.
package K

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class l(private val kind: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}
