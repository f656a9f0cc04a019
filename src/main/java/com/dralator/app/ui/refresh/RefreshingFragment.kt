/*
 * Runs a full-screen loading screen that waits for the view model's daily data and then closes
 * itself once the device clock has been checked. onViewCreated picks the first message from
 * connectivity, builds a clock-warning dialog and observes the view model's error, daily-state and
 * timer LiveData. Errors either show a message or trigger another automatic fetch, with tryCount
 * capping the retries. On success, checkDeviceClock compares the server timestamp with the device
 * clock and either shows the warning or dismisses the screen. The retry button is throttled
 * through the static ApiTime.throttleRetryTime, so the 5-second window is not tied to this
 * fragment.
 */
package com.dralator.app.ui.refresh

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dralator.app.App
import com.dralator.app.R
import com.dralator.app.commons.gone
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.toast
import com.dralator.app.commons.visible
import com.dralator.app.core.NetworkConnection
import com.dralator.app.databinding.FragmentRefreshingBinding
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.getErrorName
import com.caltafen.domain.model.DataState
import com.dralator.app.pref.ApiTime
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Seconds
import java.lang.System.currentTimeMillis
import kotlin.math.abs

@AndroidEntryPoint
class RefreshingFragment : Hilt_RefreshingFragment() {

    /**
     * Set in onCreateView and read through safe calls everywhere, so view updates are skipped
     * while it is null.
     */
    var binding: FragmentRefreshingBinding? = null
    /**
     * Counts automatic refetches after errors; the shown code only increments it, so the count
     * lasts for this fragment instance.
     */
    var tryCount = 0

    /**
     * Built in onViewCreated; checkDeviceClock shows it and onDestroy dismisses it.
     */
    var wrongDeviceTime: AlertDialog? = null

    val TAG: String
    val viewModel: RefreshingViewModel by viewModels()

    init {
        this.TAG = "RefreshingFragment"
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart so the dialog's window can be made transparent and
        // full-screen; the safe calls skip this when there is no dialog.
        setWindowParams()
    }

    private fun setWindowParams() {
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRefreshingBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isInternet = isOnline(requireContext())
        if (!isInternet) {
            binding?.tvMessage?.text = getString(R.string.offline_proceed)
            binding?.offlineLayout?.visibility = View.VISIBLE
        } else {
            binding?.tvMessage?.text = getString(R.string.wait)
            binding?.offlineLayout?.gone()
        }
        wrongDeviceTime =
            MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MyApp_Dialog_Alert)
                .setMessage(getString(R.string.device_time_wrong_desc))
                .setPositiveButton(getString(R.string.fix)) { _, _ ->
                    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                }
                .setNegativeButton(getString(R.string.dismiss)) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()

        // Ignores retries within 5 seconds of the previous one
        fun throttleRetry() {
            // Strictly greater, so a click exactly 5000 ms after the last accepted one goes
            // through: accepted at t, ignored at t+3000, accepted at t+5000.
            if (ApiTime.throttleRetryTime > currentTimeMillis()) {
                return
            }
            ApiTime.throttleRetryTime = currentTimeMillis() + 5_000
            viewModel.getFreshDailyLogs()
        }

        viewModel.responceErrorLiveData.observe(viewLifecycleOwner) {
            // getErrorName turns the numeric code into a string resource id, while the server's
            // raw message goes to tvError.
            binding?.tvMessage?.text = getString(getErrorName(it.errorCode))
            binding?.tvError?.text = it.message
        }

        viewModel.dailyLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Loading -> {
                    Log.d(TAG, "DataState.Loading")
                }
                is DataState.Error -> {
                    Log.d(TAG, "DataState.Error ->")
                    // Branches are tested in order. A 404, 787 or 5xx code never reaches the retry
                    // count, so those errors never trigger another fetch.
                    when {
                        state.errorCode == 404 -> {
                            binding?.tvMessage?.text =
                                getString(R.string.contact_support_info)
                            binding?.offlineLayout?.visible()
                            // For these codes only, the continue button is hidden and the retry
                            // button is the sole way forward.
                            binding?.btnContinue?.gone()
                        }
                        state.errorCode == 787 -> {
                            binding?.tvMessage?.text =
                                getString(R.string.contact_support_info)
                            binding?.offlineLayout?.visible()
                            binding?.btnContinue?.gone()
                        }
                        (state.errorCode in 500..599) -> {
                            binding?.tvMessage?.text = getString(R.string.server_problem)
                            binding?.offlineLayout?.visible()
                        }
                        (tryCount > 2 && isOnline(requireContext())) -> {
                            binding?.tvMessage?.text = getString(R.string.having_server_problem)
                            binding?.offlineLayout?.visible()
                        }
                        isOnline(requireContext()) -> {
                            tryCount += 1
                            // Fetches again with the date formatted from
                            // datetime(requireContext()), which is a different call from the retry
                            // button's getFreshDailyLogs.
                            viewModel.getDailyAsync(ddmmyyyy(datetime(requireContext())))
                        }
                        else -> {
                            binding?.tvMessage?.text = getString(R.string.offline_proceed)
                            binding?.offlineLayout?.visibility = View.VISIBLE
                        }
                    }
                }
                is DataState.Success -> {
                    checkDeviceClock()
                }
                else -> {
                }
            }
        }

        binding?.btnRetry?.setOnClickListener {
            if (isOnline(requireContext())) {
                throttleRetry()

            } else {
                toast(requireContext(), "You are not connected to internet")
            }
        }
        binding?.btnContinue?.setOnClickListener {
            // Loads logs and records the connection as unavailable for NetworkConnection's other
            // readers.
            viewModel.loadLogs()
            NetworkConnection.setNetworkConnection(false)
        }
    }

    private fun showNoLogsDialog() {
        val alert = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Theme_MyApp_Dialog_Alert
        )
            .setTitle(getString(R.string.contact_support_info))
            .create()
        if (!alert.isShowing) {
            alert.show()
        }
    }

    // Warns when the device clock differs from the server time by more than 2 minutes
    fun checkDeviceClock(): Job = lifecycleScope.launch {
        viewModel.dailyTimersLiveData.observe(viewLifecycleOwner) { response ->
            if (response.timestamp != null) {
                val apiTime = DateTime(response.timestamp)
                val endDate = DateTime.now()
                // abs ignores direction, so a server time of 10:00:00 and a device time of
                // 10:03:00 gives 180 seconds, over 120, and shows the warning; 90 seconds either
                // way falls through to the dismiss below.
                val difference = abs(Seconds.secondsBetween(apiTime, endDate).seconds)
                if (difference > 120 && isOnline(requireContext())) {
                    try {
                        // Returns without showing a second copy, and the fragment stays open while
                        // the warning is up.
                        if (wrongDeviceTime != null && wrongDeviceTime!!.isShowing) {
                            return@observe
                        }
                        if (wrongDeviceTime == null) {
                            return@observe

                        }
                        wrongDeviceTime?.show()
                        return@observe
                    } catch (e: Exception) {
                        // If showing the warning throws, the message is shown as a toast using the
                        // application context and the screen closes anyway.
                        Toast.makeText(
                            App.appContext,
                            getString(R.string.device_time_wrong_desc),
                            Toast.LENGTH_LONG
                        ).show()
                        dismiss()
                        return@observe
                    }
                }
                // The clock is within tolerance or the device is offline, so any earlier warning
                // is closed before the fragment dismisses itself.
                try {
                    wrongDeviceTime?.dismiss()
                } catch (e: Exception) {
                }
                dismiss()
            } else {
                // Without a timestamp there is nothing to compare, so the screen closes.
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        try {
            // Closes the warning before the fragment is destroyed; any exception from dismiss is
            // ignored so super.onDestroy still runs.
            wrongDeviceTime?.dismiss()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }
}
