/*
 * Shows a progress dialog for a tracker update, driven by local broadcasts with the
 * "TRACKER-UPDATE" action. The receiver is registered as the view is created and unregistered as
 * it is destroyed, so broadcasts reach the dialog only while its binding exists.
 */
package app.eld.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dralator.app.databinding.FragmentTrackerUpdateProgressBinding

/**
 * The PT tracker's firmware update: follows TrackerService's TRACKER-UPDATE broadcasts (2 progress,
 * -1 failed with its cause, 3 completed and 4 updated close it). Cancel only closes the dialog.
 */
class UpdateFragment : DialogFragment() {
    /**
     * Null outside the view's lifetime; every use goes through a safe call, so a late broadcast
     * changes nothing.
     */
    private var binding: FragmentTrackerUpdateProgressBinding? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing action extra reads as 0, which matches no branch and is ignored.
            when (intent.getIntExtra("action", 0)) {
                2 -> {
                    val progress = intent.getIntExtra("arg", 0)
                    binding?.progressBar?.progress = progress
                    // An arg of 45 sets the bar to 45 and the text to "45%"; a missing arg reads
                    // as 0.
                    binding?.percent?.text = "$progress%"
                }
                -1 -> binding?.errorText?.apply {
                    text = intent.getStringExtra("errorCause") ?: "Update failed"
                    visibility = View.VISIBLE
                }
                // Allowing state loss lets a broadcast that arrives after the state is saved still
                // close the dialog without throwing.
                3, 4 -> dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside taps can't close it; only the cancel button or a finishing
        // broadcast does.
        isCancelable = false
        binding = FragmentTrackerUpdateProgressBinding.inflate(inflater, container, false)
        binding?.actionCancel?.setOnClickListener { dismiss() }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("TRACKER-UPDATE"))
        return binding?.root
    }

    override fun onDestroyView() {
        // Unregistering here keeps the receiver from outliving the view whose binding it writes
        // to.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        binding = null
        super.onDestroyView()
    }
}
