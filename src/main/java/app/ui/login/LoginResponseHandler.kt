/*
 * Function object that hands a login response and its original request to
 * LoginLogoutViewModel.handleLoginResponse when it is invoked.
 */
package app.ui.login

import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.dralator.app.ui.login.LoginLogoutViewModel

class LoginResponseHandler(
    private val viewModel: LoginLogoutViewModel,
    private val request: DriverLoginRequest,
    private val mode: Int
) : (DriverLoginResponse?) -> Unit {
    override fun invoke(response: DriverLoginResponse?) {
        when (mode) {
            0 -> viewModel.handleLoginResponse(response, request)
            else -> {
                // Any mode other than 0 sets loginEnabled to true before the response is handled.
                viewModel.loginEnabled.value = true
                viewModel.handleLoginResponse(response, request)
            }
        }
    }
}
