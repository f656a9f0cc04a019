/*
 * Shows a menu of four manual buttons, and each tap opens a ManualFragment. Before it is shown,
 * init tells that fragment which manual to load. The tag lookup on the parent fragment manager
 * stops a second manual from opening while one under ManualFragment.TAG is still attached. The
 * view binding is held as nullable and created in onCreateView, and onViewCreated wires up the
 * click listeners.
 */
package com.dralator.app.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentInstructionsBinding
import com.dralator.app.extensions.show
import com.dralator.app.pref.AppStatePref
import dagger.hilt.android.AndroidEntryPoint
import com.dralator.app.pref.setCurrentPage

@AndroidEntryPoint
class InstructionsFragment : Hilt_InstructionsFragment() {
    /**
     * Because this is nullable, every access uses ?., so a missing view turns each call into a
     * no-op.
     */
    private var binding: FragmentInstructionsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tags crash reports with this screen's name every time its view is created.
        Firebase.crashlytics.setCustomKey("Page", "InstructionsFragment")
        binding = FragmentInstructionsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the top app bar pops the parent back stack, returning to the previous entry.
        binding?.topAppBar?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding?.btnMalfunctionManual?.setOnClickListener {
            // If a manual under this tag already exists, a repeated or fast second tap does
            // nothing; the three buttons below follow the same rule.
            if (parentFragmentManager.findFragmentByTag(ManualFragment.TAG) == null) {
                // The key passed to init must match a branch in ManualFragment's when, so
                // "malfunction" loads malfunction.pdf.
                ManualFragment().apply { init("malfunction") }.show(
                    parentFragmentManager,
                    ManualFragment.TAG
                )

            }
        }
        binding?.btnInstallationManual?.setOnClickListener {
            if (parentFragmentManager.findFragmentByTag(ManualFragment.TAG) == null) {
                ManualFragment().apply { init("installation") }.show(
                    parentFragmentManager,
                    ManualFragment.TAG
                )

            }
        }
        binding?.btnInspectionManual?.setOnClickListener {
            if (parentFragmentManager.findFragmentByTag(ManualFragment.TAG) == null) {
                ManualFragment().apply { init("inspection") }.show(
                    parentFragmentManager,
                    ManualFragment.TAG
                )

            }
        }
        binding?.btnUserManual?.setOnClickListener {
            if (parentFragmentManager.findFragmentByTag(ManualFragment.TAG) == null) {
                ManualFragment().apply { init("user") }.show(
                    parentFragmentManager,
                    ManualFragment.TAG
                )

            }
        }

    }

    override fun onResume() {
        // Records this class's name as the current page on every resume, before the base onResume
        // runs.
        AppStatePref.setCurrentPage(javaClass.name)
        super.onResume()
    }

    companion object {
        val TAG = "instruction_fragment"
    }
}
