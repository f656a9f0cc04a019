// The shared UI holder's TextInputDialog's saveable state's initial value (kind 0): an empty text.
package e6

import androidx.compose.runtime.mutableStateOf

class d_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf("")
}
