/*
 * Shows a read-only screen describing the paired device, built from EldPref values once the view
 * exists. The stored device name picks one of three fixed sets of product and model labels. The
 * identifier and registration id are copied straight from EldPref. A back button pops this
 * fragment off the parent back stack.
 */
package com.dralator.app.ui.make_model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralator.app.databinding.FragmentMakeModelBinding
import com.dralator.app.pref.EldPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeModelFragment : Hilt_MakeModelFragment() {

    companion object {
        val TAG = "MakeModelFragment"
    }

    /**
     * Assigned in onCreateView, so onViewCreated can rely on it but nothing earlier in the
     * lifecycle may read it.
     */
    lateinit var binding: FragmentMakeModelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMakeModelBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With an empty stored name every label keeps its layout default, and only the back button
        // gets wired.
        if (EldPref.name.isNotEmpty()) {
            val isIosixDevice = EldPref.name
                .uppercase()
                .contains("IOSIX")

            val isPT40Device = EldPref.name.uppercase().contains("PT40")

            binding.apply {
                // Branches are tried in order, so a name holding both IOSIX and PT40 gets the
                // IOSIX labels. Because the name is uppercased first, "pt40-xyz" matches the
                // second branch, and any other name falls to else.
                tvProductName.text = when {
                    isIosixDevice -> "TT ELD 1010"
                    isPT40Device -> "TT ELD 40"
                    else -> "TT ELD 30"
                }
                tvModelNumber.text = when {
                    isIosixDevice -> "IOS-1010-WBG"
                    isPT40Device -> "PT40"
                    else -> "PT30"
                }
                tvIdentifier.text = EldPref.regIdentifier
                tvRegId.text = EldPref.regId
                tvSoftVersion.text = "4.7.0"
            }
        }

        // Wired outside the name check, so back navigation works even when no device name is
        // stored.
        binding.btnMenuBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
