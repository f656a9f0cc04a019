// A merged no-argument lambda: kind 2 reads a state's current value (the magnifier's animated offset).
package A

import androidx.compose.runtime.State

class j0_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (captured as State<*>).value
}
