/*
 * Offers the same inspection buttons as a fragment, opening the log report, send logs and ELD
 * output dialogs. Unlike the activity, it performs no network check before opening them. The
 * binding is created in onCreateView, and the listeners are attached in onViewCreated, which runs
 * afterwards, so the binding exists by then. Each button logs an event through logEvent, and the
 * menu button calls dismiss.
 */
package com.dralator.app.ui.inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentInspectionBinding
import com.dralator.app.extensions.show
import com.dralator.app.ui.inspection.eld_output.EvviRoFragment
import com.dralator.app.ui.inspection.log_report.LogReportFragment
import com.dralator.app.ui.inspection.send_log.SendLogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InspectionFragment : Hilt_InspectionFragment() {
    val TAG = "InspectionFragment"
    private var binding: FragmentInspectionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so the Crashlytics page key is reset whenever this view is
        // rebuilt.
        Firebase.crashlytics.setCustomKey("Page", TAG)
        // Inflated without a container; the fragment system attaches the returned root view.
        binding = FragmentInspectionBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnBeginInspection?.setOnClickListener {
            val fragment = LogReportFragment()
            // Uses childFragmentManager, so the dialog is nested under this fragment.
            fragment.show(childFragmentManager, fragment.tag ?: "")
            logEvent(TAG, "begin inspection")
        }
        binding?.btnMenu?.setOnClickListener {
            dismiss()
        }

        binding?.btnSendLogs?.setOnClickListener {
            val fragment = SendLogFragment()
            // Uses parentFragmentManager, so this dialog is a sibling of this fragment rather than
            // a child like the other two.
            fragment.show(parentFragmentManager, fragment.tag ?: "")
            logEvent(TAG, "send logs inspection")
        }

        binding?.btnSendEldOututFile?.setOnClickListener {
            val fragment = EvviRoFragment()
            fragment.show(childFragmentManager, fragment.tag ?: "")
            logEvent(TAG, "Send Eld Outut File")
        }

    }

}
