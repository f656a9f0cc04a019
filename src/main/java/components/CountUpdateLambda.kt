// AnimatedCounter's side effect under its compiled name (kind 0): the shown count takes the new one.
package components

import androidx.compose.runtime.MutableState

class CountUpdateLambda(private val count: String, private val displayed: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        (displayed as MutableState<Any?>).value = count
        return Unit
    }
}
