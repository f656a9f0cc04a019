/*
 * Shows a centred confirmation dialog for the short-haul action. Cancel only dismisses it, while
 * confirm calls the view model's shorthaul and then dismisses it. onCreateView sets the binding
 * that onViewCreated wires, and onResume styles the dialog window and records the current page.
 */
package com.dralator.app.ui.shorthaul

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentShortHaulBinding
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.PreferenceIml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dralator.app.pref.setCurrentPage

@AndroidEntryPoint
class ShortHaulFragment : Hilt_ShortHaulFragment() {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShortHaulBinding
    val viewModel: ShortHaulViewModel by viewModels()

    @Inject
    lateinit var preferences: PreferenceIml

    override fun onResume() {
        super.onResume()
        // requireDialog throws if no dialog exists, but its window may still be null, so each
        // styling call uses a safe call.
        val window = requireDialog().window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        );
        window?.setGravity(Gravity.CENTER)
        // Uses the same page name as the Crashlytics key set in onCreateView.
        AppStatePref.setCurrentPage("ShortHaulFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Firebase.crashlytics.setCustomKey("Page", "ShortHaulFragment")
        binding = FragmentShortHaulBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.btnCancelShortHaul.setOnClickListener {
            dismiss()
        }

        binding.btnConfirmShortHaul.setOnClickListener {
            // Runs before dismiss, inside the click handler, and any value shorthaul returns is
            // discarded.
            viewModel.shorthaul()
            dismiss()
        }
    }
}
