// A merged one-argument lambda of the login form: kind 1 is the login field's change (the login text taken, the button enabled while both fields hold more than blanks).
package app.coroutines

import androidx.compose.runtime.MutableState

class G2_2(private val login: Any?, private val password: Any?, private val buttonEnabled: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val text = value as String
        (login as MutableState<String>).value = text
        (buttonEnabled as MutableState<Boolean>).value = text.isNotBlank() && (password as MutableState<String>).value.isNotBlank()
    }
}
