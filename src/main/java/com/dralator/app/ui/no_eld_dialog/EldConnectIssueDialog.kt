/*
 * A plain, non-injected dialog whose only control is the OK button that dismisses it; TAG gives a
 * fixed name to show or find it by.
 */
package com.dralator.app.ui.no_eld_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dralator.app.databinding.FragmentEldConnectIssueDialogBinding

/**
 * Shown by the ELD scanner after repeated scans found nothing: what to check, and OK to close.
 */
class EldConnectIssueDialog : DialogFragment() {

    companion object {
        const val TAG = "EldConnectIssueDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEldConnectIssueDialogBinding.inflate(inflater)
        binding.ok.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears the window's default background so only the inflated layout's own shape shows; it
        // runs in onResume, after the dialog and its window exist.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
