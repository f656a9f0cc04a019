/*
 * Sends inspection logs to an email address the user types in. The send button is enabled while
 * the field has text. A click checks the address and opens a confirmation dialog. Confirming while
 * online asks SendLogViewModel for a "pdf" report for that address. The fragment then observes the
 * view model's LiveData: it shows the Lottie loader while loading and hides it on success or
 * error. On success it also closes the screen.
 */
package com.dralator.app.ui.inspection.send_log

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.toast
import com.dralator.app.databinding.CustomDialogBinding
import com.dralator.app.databinding.FragmentSendLogBinding
import com.dralator.app.extensions.isValidEmail
import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.InspectionData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.ldralighieri.corbind.widget.textChanges

@AndroidEntryPoint
class SendLogFragment : Hilt_SendLogFragment() {
    val viewModel: SendLogViewModel by viewModels()

    var binding: FragmentSendLogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tags any crash report with this page name so crashes can be traced to this screen.
        Firebase.crashlytics.setCustomKey("Page", "SendLogFragment")
        // Inflated without the container, so the binding's root is attached only when it is
        // returned. The binding stays nullable and every use goes through safe calls.
        binding = FragmentSendLogBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Each text change re-checks only that the field is non-empty. The email format is checked
        // later, on click. The collection runs in the view lifecycle scope, so it stops with the
        // view.
        binding?.etMail?.textChanges()?.onEach {
            binding?.btnSendLogs?.isEnabled = it.isNotEmpty()
        }?.launchIn(viewLifecycleOwner.lifecycleScope)


        binding?.btnSendLogs?.setOnClickListener {
            // The address is read once here and captured by the dialog's yes handler below.
            val mail = binding?.etMail?.text.toString()
            if (mail.isValidEmail()) {
                val customDialogBinding = CustomDialogBinding.inflate(layoutInflater)
                val dialog = AlertDialog.Builder(context).create()
                // A transparent window background lets the custom dialog layout's own background
                // be the only one drawn.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setLayout(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.setView(customDialogBinding.root)
                customDialogBinding.content.text = getString(R.string.do_you_want_send_logs)
                customDialogBinding.yes.setOnClickListener {
                    // Offline, no request is made and only a toast is shown.
                    if (requireContext().isOnline()) {
                        // Starts the request before observing. The observer below then receives
                        // the current LiveData value as well as later updates.
                        viewModel.getInspectionReport("pdf", InspectionData(mail))
                        // Bound to the view lifecycle, so updates stop once this view is
                        // destroyed. Loading shows the loader, Success hides it and leaves the
                        // screen, Error hides it and tells the user.
                        viewModel.inspectionLiveData.removeObservers(viewLifecycleOwner)
                        // Earlier observers were just removed, so repeated confirmations leave one
                        // observer reacting to each state.
                        viewModel.inspectionLiveData.observe(viewLifecycleOwner) {
                            when (it) {
                                is DataState.Success -> {
                                    context?.let { it1 -> it1.toast("Successfully sent") }
                                    binding?.lottie?.isVisible = false
                                    // Leaves this screen by popping the back stack once the report
                                    // is sent.
                                    parentFragmentManager.popBackStack()
                                }
                                is DataState.Loading -> {
                                    binding?.lottie?.isVisible = true
                                }
                                is DataState.Error -> {
                                    binding?.lottie?.isVisible = false
                                    context?.toast("Report could not be sent")
                                }
                            }
                        }
                    } else {
                        requireContext().toast(getString(R.string.network_is_not_available))
                    }
                    // Dismissed in both branches, whether or not a request was started.
                    dialog.dismiss()
                }
                customDialogBinding.no.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                // An invalid address shows this toast and no dialog opens.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.insert_valid_email),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        // The menu button acts as a back action and pops this fragment.
        binding?.btnMenu?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }
}
