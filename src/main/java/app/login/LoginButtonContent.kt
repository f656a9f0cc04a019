package app.login

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.AppButton
import com.dralator.app.ui.login.LoginActivity

/**
 * Primary login action button.
 * Enabled only when the form is valid and a service is selected.
 *
 * @param activity LoginActivity
 * @param isSmall compact padding mode
 * @param isFormValid form validation state
 * @param onLoginClick login action
 */
@Composable
fun LoginButtonSection(
    activity: LoginActivity,
    isSmall: Boolean,
    isFormValid: MutableState<Boolean>,
    onLoginClick: () -> Unit,
) {
    // All three must hold: a valid form, no login in flight, and a non-null selected service.
    // Clearing the selection disables the button even when the form is valid.
    val isButtonEnabled =
        isFormValid.value &&
                activity.viewModel.loginEnabled.value &&
                activity.viewModel.currentService() != null

    // Top padding is 36dp normally and 12dp when isSmall.
    AppButton(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = if (!isSmall) 36.dp else 12.dp),
        text = "Login",
        onClick = onLoginClick,
        enabled = isButtonEnabled,
        contentDescription = "Login button",
    )
}
