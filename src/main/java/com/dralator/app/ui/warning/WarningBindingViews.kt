package com.dralator.app.ui.warning

import android.view.View
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.dralator.app.R
import com.dralator.app.databinding.FragmentWarningBinding

/** The warning's views beside its compose page, under the names the fragment reads them by. */
val FragmentWarningBinding.btnContinue: Button get() = root.findViewById(R.id.btnContinue)
val FragmentWarningBinding.btnReturn: Button get() = root.findViewById(R.id.btnReturn)
val FragmentWarningBinding.warningLayout: View get() = root.findViewById(R.id.warningLayout)
val FragmentWarningBinding.lottie: LottieAnimationView get() = root.findViewById(R.id.lottie)

/** The login's answer handed on from this dialog fragment, whose dialog is there while it is shown. */
fun com.dralator.app.ui.login.IAuthListener.onLoginResponseCallback(
    response: com.dralator.app.network.model.DriverLoginResponse,
    request: com.dralator.app.network.model.DriverLoginRequest,
    dialog: android.app.Dialog?
) = onLoginResponseCallback(response, request, dialog!!)
