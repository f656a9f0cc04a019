/*
 * Shows a full-screen warning dialog before a driver login that is sent with the request's force
 * flag set. The host activity creates it through newInstance, which stores the DriverLoginRequest
 * in the arguments. onAttach takes the activity as the IAuthListener, and onViewCreated reads the
 * request back. Continue hides the warning, shows the animation and calls the activity-scoped
 * LoginLogoutViewModel, whose callback hands the response, the request and the dialog to the
 * listener. Return only dismisses the dialog.
 */
package com.dralator.app.ui.warning

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.gone
import com.dralator.app.commons.visible
import com.dralator.app.databinding.FragmentWarningBinding
import com.dralator.app.network.model.DriverLoginRequest
import com.dralator.app.pref.AppStatePref
import com.dralator.app.ui.login.IAuthListener
import com.dralator.app.ui.login.LoginLogoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarningFragment : Hilt_WarningFragment() {

    lateinit var listener: IAuthListener
    /**
     * Scoped to the host activity, so this dialog and the activity share one view model instance.
     */
    val viewModelLogin: LoginLogoutViewModel by activityViewModels()
    lateinit var binding: FragmentWarningBinding
    var request: DriverLoginRequest? = null

    companion object {
        fun newInstance(data: DriverLoginRequest): WarningFragment {
            val args = Bundle()
            val fragment = WarningFragment()
            // The key "data" must match the lookup in onViewCreated.
            args.putSerializable("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement IAuthListener.
        listener = context as IAuthListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = requireDialog()
        // Stretches the dialog window to fill the screen. Pan mode shifts the content instead of
        // resizing it when the keyboard opens.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    override fun onResume() {
        // Records this class name as the current page before the superclass resumes.
        AppStatePref.currentPage = this.javaClass.name
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Firebase.crashlytics.setCustomKey("Page", "WarningFragment")
        binding = FragmentWarningBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the argument from newInstance; if it is absent, the non-null cast throws.
        request = (arguments?.getSerializable("data") as DriverLoginRequest)
        // The force flag is set before any login attempt can start from this screen.
        request?.let { it.force = true }
        binding.apply {
            btnContinue.setOnClickListener {
                binding.warningLayout.gone()
                binding.lottie.visible()
                request?.let { data ->
                    viewModelLogin.loginDriver(data) {
                        // The !! requires a non-null response, which is passed on with the same
                        // request and this dialog.
                        listener.onLoginResponseCallback(it!!, data, dialog)
                    }
                }
            }
            btnReturn.setOnClickListener {
                dismiss()
            }
        }
    }
}
