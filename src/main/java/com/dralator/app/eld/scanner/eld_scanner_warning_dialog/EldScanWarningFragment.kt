/*
 * Shows a warning as a dialog fragment that its accept button closes. The view comes from a view
 * binding kept in a field. The click listener is attached once the view exists. On every resume
 * the dialog window is made transparent, sized to its content and centred.
 */
package com.dralator.app.eld.scanner.eld_scanner_warning_dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dralator.app.databinding.FragmentEldScanWarningBinding

class EldScanWarningFragment : DialogFragment() {

    companion object {
        const val TAG = "EldScanWarningFragment"
    }

    private var binding: FragmentEldScanWarningBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the layout's root becomes the fragment's view.
        binding = FragmentEldScanWarningBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.btnAccept?.setOnClickListener {
            dismiss()
        }


        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        // requireDialog throws when the fragment is not shown as a dialog, and the window may be
        // null, so each call is made with a safe call.
        with(requireDialog().window) {
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this?.setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

}
