/*
 * Declares the callback that receives a driver login response along with the request that produced
 * it and the dialog that was shown.
 */
package com.dralator.app.ui.login

import android.app.Dialog

import com.dralator.app.network.model.DriverLoginRequest
import com.dralator.app.network.model.DriverLoginResponse

interface IAuthListener {
    fun onLoginResponseCallback(response: DriverLoginResponse, request: DriverLoginRequest, dialog: Dialog)
}
