package lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.state.runtime.call

/** The login field's trailing icon: while it holds text, a Clear button that empties it (and so disables Login). */
@Suppress("UNCHECKED_CAST")
class LoginFieldTrailingLambda(
    private val login: Any?, private val buttonEnabled: Any?, private val password: Any?, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        val text = login as MutableState<String>
        if (text.value.isNotEmpty()) {
            IconButton(onClick = {
                text.value = ""
                (buttonEnabled as MutableState<Boolean>).value = false
            }) { Icon(Icons.Filled.Clear, contentDescription = "Clear") }
        }
    }
}
