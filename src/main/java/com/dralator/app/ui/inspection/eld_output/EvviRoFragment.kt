/*
 * A screen where the user writes a comment and sends an inspection report, either by email or as
 * an output file. In onViewCreated, the text field, the two radio buttons and the send button are
 * wired together. The comment is kept in two buffers, one per mode, and server-mode text is
 * filtered down to letters, digits, '@', '.' and space. Sending asks for confirmation in a custom
 * dialog and checks connectivity. It then calls the view model and observes its LiveData to toggle
 * the loading animation, show a toast and pop back on success.
 */
package com.dralator.app.ui.inspection.eld_output

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.toast
import com.dralator.app.databinding.CustomDialogBinding
import com.dralator.app.databinding.FragmentEvviRoBinding
import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.InspectionData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.ldralighieri.corbind.widget.checkedChanges
import ru.ldralighieri.corbind.widget.textChanges

@AndroidEntryPoint
class EvviRoFragment : Hilt_EvviRoFragment() {
    /**
     * Set in onCreateView. Every view access uses safe calls, so a null binding turns a step into
     * a no-op.
     */
    private var binding: FragmentEvviRoBinding? = null
    val viewModel: EvviRoViewModel by viewModels()
    /**
     * Decides which buffer the text collector writes into. Only the radio-button collectors change
     * it.
     */
    var emailChecked = false
    /**
     * Server-mode text, always stored after filtering. Switching back to server mode restores it.
     */
    var webText = ""
    /**
     * Email-mode text, stored unfiltered. Switching back to email mode restores it.
     */
    var emailText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tags crash reports with this page's name.
        Firebase.crashlytics.setCustomKey("Page", "EvviRoFragment")
        binding = FragmentEvviRoBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.etComment?.textChanges()?.onEach {
            binding?.btnSend?.isEnabled = it.isNotEmpty()

            if (emailChecked) {
                emailText = it.toString()
            } else {
                // For example, typing "a#b" gives "ab". The strings differ, so the field is
                // rewritten and the cursor moves to the end. The rewrite emits again, but "ab"
                // filters to itself, so it does not loop.
                webText = alphaNumeric(it.toString())
                if (it.toString() != webText) {
                    binding?.etComment?.setText(webText)
                    binding?.etComment?.setSelection(webText.length)
                }
            }
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        binding?.rbtnEmail?.checkedChanges()?.onEach {
            if (it) {
                emailChecked = true
                // The flag must be set before setText. The resulting text emission then goes into
                // emailText, not through the filter into webText.
                binding?.etComment?.setText(emailText)
            }
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        binding?.rbtnServer?.checkedChanges()?.onEach {
            if (it) {
                emailChecked = false
                // The same ordering as the email branch: clearing the flag first routes the
                // emission through the filter into webText.
                binding?.etComment?.setText(webText)
            }
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        binding?.btnSend?.setOnClickListener {
            // The field shows the buffer of the active mode, so this is the text for the selected
            // output type.
            val comment = binding?.etComment?.text.toString()
            if (comment.isNotBlank()) {
                // This local binding shadows the fragment's binding, so the fragment's views below
                // are reached through this@EvviRoFragment.
                val binding = CustomDialogBinding.inflate(layoutInflater)
                val dialogCustomer = AlertDialog.Builder(context).create().apply {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    window?.setGravity(Gravity.CENTER)
                    setView(binding.root)
                }
                binding.content.text = getString(R.string.do_you_want_report)

                binding.yes.setOnClickListener {
                    if (requireContext().isOnline()) {
                        // The output type is read from the radio state when the user confirms, not
                        // when the dialog opens.
                        val type = if (this@EvviRoFragment.binding?.rbtnEmail?.isChecked == true) "email" else "outputfile"
                        viewModel.getInspectionReport(type, InspectionData(null, comment))
                        // Clears observers from earlier confirmations, so each result is toasted
                        // and handled only once.
                        viewModel.inspectionLiveData.removeObservers(viewLifecycleOwner)
                        viewModel.inspectionLiveData.observe(viewLifecycleOwner) { dataState ->
                            when (dataState) {
                                is DataState.Success -> {
                                    context?.toast("Successfully sent")
                                    this@EvviRoFragment.binding?.lottie?.isGone = true
                                    parentFragmentManager.popBackStack()
                                }

                                is DataState.Error -> {
                                    this@EvviRoFragment.binding?.lottie?.isGone = true
                                    context?.toast("Report could not be sent")
                                }

                                is DataState.Loading -> {
                                    this@EvviRoFragment.binding?.lottie?.isGone = false
                                }
                            }
                        }
                    } else requireContext().toast(getString(R.string.network_is_not_available))
                    // Runs after both the online and the offline branch, so the dialog always
                    // closes on "yes".
                    dialogCustomer.dismiss()
                }

                binding.no.setOnClickListener { dialogCustomer.dismiss() }

                dialogCustomer.show()
            } else {
                requireContext().toast("Comment can not be empty")
            }
        }

        binding?.btnMenu?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}

/**
 * Keeps only characters matching the class, one at a time. For example, "A-1_b" becomes "A1b", and
 * an empty string stays empty.
 */
fun String.alphaNumeric(): String {
    val regex = Regex("[0-9a-zA-Z@. ]")
    return filter {
        regex.matches(it.toString())
    }
}

/**
 * Both functions compile to a static alphaNumeric(String) in the same file class, so this wrapper
 * needs a different JVM name.
 */
@JvmName("alphaNumericOf")
fun alphaNumeric(text: String) = text.alphaNumeric()
