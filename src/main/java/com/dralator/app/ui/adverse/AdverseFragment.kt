/*
 * Shows a dialog where the user picks or types an adverse driving condition and, on confirm,
 * passes that text to AdverseViewModel. onCreateView inflates the binding, and onViewCreated fills
 * the dropdown from a string-array resource and wires the two buttons. onResume makes the dialog
 * window transparent, sized to its content and centered, and records the current page each time
 * the dialog comes back to the foreground.
 */
package com.dralator.app.ui.adverse

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.databinding.FragmentAdverseBinding
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dralator.app.pref.setCurrentPage

@AndroidEntryPoint
class AdverseFragment : Hilt_AdverseFragment() {

    companion object {
        val TAG = "AdverseFragment"
    }

    @Inject
    lateinit var preferences: IPreference

    val viewModel: AdverseViewModel by viewModels()

    /**
     * Set in onCreateView and never cleared here; every access uses safe calls, so without a
     * binding those steps are skipped.
     */
    private var binding: FragmentAdverseBinding? = null

    override fun onResume() {
        super.onResume()
        // Transparent background, wrap-content size, centered on screen
        requireDialog().window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
        binding?.adverseAutoComplete?.setDropDownBackgroundResource(R.color.card_color)
        // Runs on every resume, so the stored page reflects whichever screen resumed last.
        AppStatePref.setCurrentPage("AdverseFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Tags later crash reports with this page before the layout is inflated.
        Firebase.crashlytics.setCustomKey("Page", "AdverseFragment")
        binding = FragmentAdverseBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.adverseAutoComplete?.setDropDownBackgroundResource(R.color.card_color)

        // Initialize AutoCompleteTextView with adverse driving conditions
        val options = resources.getStringArray(R.array.adverse_conditions)
        // The adapter gives the AutoCompleteTextView its suggestions, which narrow as the user
        // types.
        val adapter = ArrayAdapter(view.context, android.R.layout.simple_dropdown_item_1line, options)
        binding?.adverseAutoComplete?.setAdapter(adapter)

        // Cancel button click listener
        binding?.btnCancelAdverse?.setOnClickListener {
            dismiss()
        }

        // Confirm button click listener
        binding?.btnConfirmAdverse?.setOnClickListener {
            // Any non-empty text is accepted, including text typed by hand that matches no option.
            // Confirming with an empty field does nothing and leaves the dialog open.
            if (binding?.adverseAutoComplete?.text.toString().isNotEmpty()) {
                val selectedCondition = binding?.adverseAutoComplete?.text.toString()

                // Notify the ViewModel with the selected adverse condition
                viewModel.onAdverseClick(selectedCondition)

                // Dismiss the dialog
                dismiss()
            }
        }
    }
}
