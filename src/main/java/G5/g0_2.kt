// The shared UI holder's TextInputDialog's content (kind 1): a text field showing and editing the dialog's text state.
package G5

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.state.runtime.call

class g0_2(private val textState: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        OutlinedTextField(value = textState.value as String, onValueChange = { textState.value = it }, singleLine = true)
    }
}
