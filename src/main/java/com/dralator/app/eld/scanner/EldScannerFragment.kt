/*
 * A dialog fragment that scans for BLE devices, lists them strongest signal first, and lets the
 * user filter them by MAC address. Scanning starts in onViewCreated through updateList, which
 * retries every two seconds on a main-looper handler until the manager has devices, then posts
 * them to the activity-scoped view model. The live-data observer stores that list, switches
 * between the list and the empty-state views, and calls update to filter and sort. The cancel
 * button rescans while no ELD is connected, and plusCount turns the fourth throttled rescan into a
 * hand-off to the connection-issue dialog.
 */
package com.dralator.app.eld.scanner

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.iosix.eldblelib.EldManager
import com.dralator.app.R
import com.dralator.app.commons.gone
import com.dralator.app.commons.visible
import com.caltafen.core.utils.EldConnection
import com.dralator.app.custom.CustomBleManager
import com.dralator.app.databinding.FragmentEldScannerBinding
import com.dralator.app.network.CommaxViewModel
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.no_eld_dialog.EldConnectIssueDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EldScannerFragment : Hilt_EldScannerFragment() {
    /**
     * Callback for a device picked from the list, with its display name, or for the dialog being
     * cancelled.
     */
    interface OnDeviceSelectedListener {
        fun onDeviceSelected(device: BluetoothDevice, name: String)
        fun onDialogCanceled()
    }

    companion object {
        val TAG = "EldScannerFragment"
    }

    val TAG = "EldScannerFragment"
    private var binding: FragmentEldScannerBinding? = null
    val viewModel: CommaxViewModel by activityViewModels()
    /**
     * Bound to the main looper so the retry runnable and its removal in onDestroyView act on the
     * same message queue.
     */
    val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var manager: CustomBleManager

    @Inject
    lateinit var mEldManager: EldManager

    @Inject
    lateinit var preferences: IPreference

    @Inject
    lateinit var eldConnection: EldConnection

    var adapter: EldListAdapter? = null
    /**
     * Latest snapshot from the live data; update filters this in memory, so typing in the search
     * box never triggers a rescan.
     */
    var list: List<ExtendedBluetoothDevice>? = null
    var searchKey = ""
    /**
     * Counts only cancel presses that got past the five-second throttle in plusCount.
     */
    var count = 0

    override fun onResume() {
        super.onResume()
        // Done in onResume because the dialog window exists by then; it drops the default window
        // background and sizes the window to its content, centred.
        requireDialog().window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEldScannerBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cancels any pending two-second retry so scanning stops once the view is destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }

    // Re-runs the scan until devices are found
    val runnable = Runnable {
        updateList()
    }

    /**
     * Matching ignores case and works with or without colons, so "aa:bb" and "AABB" both match
     * AA:BB:CC:DD:EE:FF. An empty key shows every device.
     */
    fun update() {
        if (searchKey.isNotEmpty() && adapter != null) {
            adapter?.submitList(list?.filter {
                it.device.address.uppercase(Locale.ROOT)
                    .contains(searchKey.uppercase(Locale.ROOT))
                        || it.device.address.uppercase(Locale.ROOT).replace(":", "")
                    .contains(searchKey.uppercase(Locale.ROOT))
            }?.sortedByDescending { it.rssi })
        } else {
            adapter?.submitList(list?.sortedByDescending { it.rssi })
        }
    }

    /**
     * Starts a scan, then checks the manager's list right away. If it is empty, this method
     * reposts itself 2000 ms later and repeats until a device appears, so this method never posts
     * an empty list.
     */
    fun updateList() {
        manager.startScan()
        if (manager.getDevicesList().isEmpty()) {
            handler.postDelayed(runnable, 2000)
        } else {
            viewModel.eldListLiveData.postValue(manager.getDevicesList())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateList()

        binding?.tvMessage?.text = getString(R.string.scanning)
        adapter = EldListAdapter(dialog)
        binding?.rvDevices?.adapter = adapter

        viewModel.eldListLiveData.observe(viewLifecycleOwner) { devices ->
            list = devices
            if (devices.isNotEmpty()) {
                binding?.rvDevices?.visible()
                binding?.search?.visible()
                binding?.tvMessage?.gone()
                binding?.ivSearch?.gone()
                // While devices are listed, the cancel button is greyed out and made unclickable.
                binding?.actionCancel?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_400
                    )
                )
                binding?.actionCancel?.isClickable = false
                update()
            } else {
                binding?.rvDevices?.gone()
                binding?.search?.gone()
                binding?.tvMessage?.visible()
                binding?.ivSearch?.visible()
                binding?.tvMessage?.text = getString(R.string.no_ble_devices)
            }
        }

        binding?.actionCancel?.setOnClickListener {
            // Until a connection exists, the button acts as a rescan that returns the view to its
            // scanning state. Once connected, it only closes the dialog.
            if (!eldConnection.isConnected()) {
                plusCount()
                binding?.tvMessage?.text = getString(R.string.scanning)
                binding?.rvDevices?.gone()
                binding?.tvMessage?.visible()
                binding?.ivSearch?.visible()
                binding?.ivSearch?.playAnimation()
                updateList()
            } else {
                dismiss()
            }
        }

        binding?.search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchKey = s.toString()
                update()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    fun plusCount() {
        // Presses within five seconds of the last counted one are ignored. The deadline lives in
        // ApiTime rather than in this fragment.
        if (ApiTime.plusCountTime > System.currentTimeMillis()) return
        ApiTime.plusCountTime = System.currentTimeMillis() + 5000
        count++
        if (count == 4) {
            dismiss()
            val eldConnectDialog = EldConnectIssueDialog()
            eldConnectDialog.show(
                parentFragmentManager, EldConnectIssueDialog.TAG
            )
        }
    }
}
