package app.login

import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.dralator.app.ui.login.LoginLogoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that sends a login request, the server's answer going to [onResponse]. */
class LoginCoroutine(
    private val viewModel: LoginLogoutViewModel,
    private val request: DriverLoginRequest,
    private val onResponse: (DriverLoginResponse?) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.login(request, onResponse)
}
