package app.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.common.AppTextField
import app.login.LoginItem

/**
 * The login (e-mail or user name) field of the login list; Next moves to the password field.
 * The login button is enabled only while both fields hold more than blanks.
 */
class TextFieldItem(
    private val usernameText: MutableState<String>,
    private val buttonEnabled: MutableState<Boolean>,
    private val passwordText: MutableState<String>,
    private val focusManager: FocusManager,
    private val kind: Int,
) : LoginItem() {
    override val content: @Composable LazyItemScope.() -> Unit = {
        AppTextField(
            value = usernameText.value,
            label = "Email address or Username",
            placeholder = "name@mail.example",
            onValueChange = {
                usernameText.value = it
                buttonEnabled.value = it.isNotBlank() && passwordText.value.isNotBlank()
            },
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            fontSize = 18,
            leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            singleLine = true,
        )
    }
}
