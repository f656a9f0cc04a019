/*
 * Shows a full-screen driving panel whose layout follows the driver's current duty status. It also
 * shows drive, shift, break and SSB timers. It closes itself by popping the back stack once the
 * latest log's status is no longer a drive status. LiveData from DrivingViewModel, EldConnection,
 * EldEvents, NetworkConnection, ChatHolder and AutoOnDuty are observed for the view's lifetime and
 * each redraws part of the binding. Motion events control the On Duty button and start the
 * auto-on-duty countdown. A running countdown opens ContinueDrivingFragment. onResume and onPause
 * bracket the visible period with the view model's offline checks.
 */
package com.dralator.app.ui.logbook.driving

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.gone
import com.dralator.app.commons.isDriveStatus
import com.dralator.app.commons.visible
import com.dralator.app.core.EldConnection
import com.dralator.app.core.EldEvents
import com.dralator.app.core.NetworkConnection
import com.dralator.app.custom.AutoOnDuty
import com.dralator.app.databinding.FragmentDrivingPopUpBinding
import com.dralator.app.domain.usecase.ResetEldUseCase
import com.dralator.app.eld.AppModel
import com.dralator.app.eld.IBleListener
import com.dralator.app.extensions.hhmm
import com.dralator.app.extensions.show
import com.dralator.app.extensions.toHHmm
import com.dralator.app.network.model.SsbTimers
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment
import com.dralator.app.ui.logbook.driving.continue_driving.ContinueDrivingFragment
import com.dralator.app.ui.messages.MessageFragment
import com.dralator.app.ui.messages.viewModel.ChatHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DrivingPopUpFragment : Hilt_DrivingPopUpFragment() {
    /**
     * Fragment-scoped view model that supplies the last log, the daily timers and the SSB timers,
     * and is cancelled while the vehicle moves.
     */
    val viewModel by viewModels<DrivingViewModel>()
    /**
     * Assigned in onAttach from the host context, so it is usable from then on; the host must
     * implement IBleListener.
     */
    lateinit var listener: IBleListener
    /**
     * Assigned in onCreateView; every view helper and observer below reads it, so none may run
     * before the view exists.
     */
    lateinit var binding: FragmentDrivingPopUpBinding

    @Inject
    lateinit var eldConnection: EldConnection

    @Inject
    lateinit var appModel: AppModel

    @Inject
    lateinit var autoOnDuty: AutoOnDuty

    @Inject
    lateinit var preferences: IPreference

    @Inject
    lateinit var resetEldUseCase: ResetEldUseCase

    /**
     * Clearing the bundle after super has written to it discards everything super saved, so a
     * recreated instance starts from an empty saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // The unchecked cast throws ClassCastException if the host context does not implement
        // IBleListener.
        listener = context as IBleListener
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Tags Crashlytics reports with this page's TAG.
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentDrivingPopUpBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Drive layout: shows the drive arc and its label and hides both mode circles; the SSB arcs
     * are left to checkSSb.
     */
    private fun driveState() {
        binding.tvArc.visible()
        binding.arcDrive.visible()
        binding.circlePc.gone()
        binding.circleYm.gone()
    }

    /**
     * Yard-mode layout: hides every drive arc, including the SSB drive arc, and shows only the
     * yard-mode circle.
     */
    private fun yardState() {
        binding.tvArc.gone()
        binding.arcDrive.gone()
        binding.arcDriveSsb.gone()
        binding.tvArcDriveSsb.gone()
        binding.circlePc.gone()
        binding.circleYm.visible()
    }

    /**
     * Personal-conveyance layout: the same as yardState, except that the PC circle is shown
     * instead.
     */
    private fun personalState() {
        binding.tvArc.gone()
        binding.arcDrive.gone()
        binding.arcDriveSsb.gone()
        binding.tvArcDriveSsb.gone()
        binding.circleYm.gone()
        binding.circlePc.visible()
    }

    /**
     * Decides which SSB arcs are visible; setUpTimers fills their values. Each string is parsed
     * through Float, then truncated: "12.7" gives 12 and "0.4" gives 0. So driving "0.4" with
     * shift null gives two zeros, and all four SSB views are hidden.
     */
    private fun checkSSb(timers: SsbTimers?) {
        var driving = 0
        var shift = 0
        try {
            driving = timers?.driving?.toFloat()?.toInt() ?: 0
            shift = timers?.shift?.toFloat()?.toInt() ?: 0
        } catch (e: Exception) {
            // Unparseable timer values leave the remaining values at zero
        }
        if (preferences.loadSsbEnabled() && timers != null && (driving != 0 || shift != 0)) {
            // The SSB drive arc appears only while the last status is Driving and no auto-on-duty
            // countdown is running.
            if (appModel.mLastStatus == LogParameterEnum.DRIVING.label && appModel.countDownInProgress == false) {
                binding.tvArcDriveSsb.visible()
                binding.arcDriveSsb.visible()
            } else {
                binding.tvArcDriveSsb.gone()
                binding.arcDriveSsb.gone()
            }
            // Unless countDownInProgress equals false, the SSB shift arc keeps whatever visibility
            // it already had.
            if (appModel.countDownInProgress == false) {
                binding.tvArcShiftSsb.visible()
                binding.arcShiftSsb.visible()
            }
        } else {
            binding.tvArcShiftSsb.gone()
            binding.arcShiftSsb.gone()
            binding.tvArcDriveSsb.gone()
            binding.arcDriveSsb.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the screen awake while the driving panel is shown; the flag is set on the activity
        // window, not on this fragment.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Reads the stored preference so that the switch matches night mode after the activity is
        // recreated.
        binding.swNightMode.isChecked = AppStatePref.nightMode

        binding.ivEld.setOnClickListener {
            listener.onEldConnecClicked()
        }
        // Returning false leaves the long press unconsumed, so the click listener above can also
        // fire on release.
        binding.ivEld.setOnLongClickListener {
            resetEldUseCase()
            viewModel.getFreshDailyLogs()
            false
        }

        binding.swNightMode.setOnCheckedChangeListener { _, isChecked ->
            AppStatePref.nightMode = isChecked
            if (AppStatePref.nightMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        binding.nightModeBtn.setOnClickListener {
            if (AppStatePref.nightMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                AppStatePref.nightMode = false
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                AppStatePref.nightMode = true
            }
        }

        // Swaps the ELD icon between its connected and disconnected drawables.
        eldConnection.eldConnection.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                binding.ivEld.setImageResource(R.drawable.ic_eld)

            } else {
                binding.ivEld.setImageResource(R.drawable.ic_eld_disconnect)
            }
        }

        binding.chatBadge.root.setOnClickListener {
            MessageFragment().show(childFragmentManager, MessageFragment.TAG)
        }

        // A count of 1 or more shows the badge with that number; 0 or less hides it.
        ChatHolder.chatCountLiveData.observe(viewLifecycleOwner) {
            if (it >= 1) {
                binding.chatBadge.root.visible()
                binding.chatBadge.tvBadge.text = it.toString()
            } else {
                binding.chatBadge.root.gone()
            }
        }

        binding.btnNavigator.setOnClickListener {
            val gmmIntentUri = Uri.parse("geo:")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Starting the map intent only when some activity resolves it avoids
            // ActivityNotFoundException; otherwise the tap does nothing.
            if (requireContext().packageManager.queryIntentActivities(mapIntent, 0).isNotEmpty()) {
                startActivity(mapIntent)
            }
        }

        setUpTimers()
        binding.btnPrivoNix.setOnClickListener {
            val fragment =
                PrivoNixFragment.newInstance(LogParameterEnum.ON_DUTY.label)
            // Logs the stored driving ELD reset value before opening the On Duty dialog.
            Log.d(TAG, "eld reset-> ${preferences.loadDrivingEldReset()}")
            fragment.show(parentFragmentManager, PrivoNixFragment.TAG)
        }
        // Any status other than PC, yard mode or driving leaves the current layout untouched. The
        // drive-status check then decides whether this panel stays open. The clock text is
        // refreshed on every emitted log.
        viewModel.lastLogLiveData.observe(viewLifecycleOwner) {
            val status = it.getStatus()
            if (status ==  LogParameterEnum.PERSONAL_CONVEYANCE.label){
                personalState()
            } else if (status ==  LogParameterEnum.YARD_MODE.label){
                yardState()
            } else if (status ==  LogParameterEnum.DRIVING.label){
                driveState()
            }
            if (!status.isDriveStatus()) {
                parentFragmentManager.popBackStack()
            }
            binding.tvClock.text = requireContext().currentDateTime().hhmm()
        }

        // Only an explicit false counts as stationary; null and true both take the in-motion path.
        EldEvents.inMotion.observe(viewLifecycleOwner) { isMoving ->
            if (isMoving == false) {
                inStationary()
            } else {
                inMotion()
            }
        }

        // Each countdown tick only opens the continue dialog while the model says a countdown is
        // in progress.
        autoOnDuty.countDownLiveData.observe(viewLifecycleOwner) {
            if (appModel.countDownInProgress == true) {
                inCountDown()
            }
        }
    }

    /**
     * While moving, the On Duty button is disabled and greyed, and any view-model work is
     * cancelled through cancel().
     */
    private fun inMotion() {
        binding.tvStatus.text = getString(R.string.in_motion)
        binding.btnPrivoNix.isEnabled = false
        binding.btnPrivoNix.setTextColor(resources.getColor(R.color.text_gray))
        binding.btnPrivoNix.backgroundTintList =
            resources.getColorStateList(R.color.drive_inactive)
        viewModel.cancel()
    }

    /**
     * Re-enables the button. It starts the five-minute auto-on-duty timer only when no countdown
     * is already running, so repeated stationary events do not restart it mid-countdown.
     */
    private fun inStationary() {
        binding.tvStatus.text = getString(R.string.stationary)
        binding.btnPrivoNix.isEnabled = true
        binding.btnPrivoNix.backgroundTintList = resources.getColorStateList(R.color.drive_active)
        binding.btnPrivoNix.setTextColor(resources.getColor(R.color.white))
        if (appModel.countDownInProgress == false) {
            autoOnDuty.runFiveMinut()
        }
    }

    private fun inCountDown() {
        // The "Continue" tag lookup keeps repeated countdown ticks from stacking several dialogs.
        if (parentFragmentManager.findFragmentByTag("Continue") == null) {
            val continueDriving = ContinueDrivingFragment()
            continueDriving.show(parentFragmentManager, "Continue")
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with checkOfflineOn in onPause, so the view model sees when the panel becomes
        // visible and hidden.
        viewModel.checkOfflineDriving()
        // Records this class name as the current page in app state.
        AppStatePref.currentPage = javaClass.simpleName
        // Resets all five arc text colours to text_color each time the panel resumes.
        binding.arcDrive.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )
        binding.arcBreak.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )
        binding.arcShift.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )
        binding.arcShiftSsb.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )
        binding.arcDriveSsb.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )
    }

    override fun onPause() {
        super.onPause()
        viewModel.checkOfflineOn()
    }

    /**
     * Registers three observers. Two of them, the network observer and the daily-timers observer,
     * both write tvArc, and the last one to fire wins. Both check network state, so offline always
     * shows "OFFLINE".
     */
    private fun setUpTimers() {
        viewModel.ssbTimerLiveData.observe(viewLifecycleOwner) { timers ->
            checkSSb(timers)
            var driving = 0
            var shift = 0
            try {
                driving = timers?.driving?.toFloat()?.toInt() ?: 0
                shift = timers?.shift?.toFloat()?.toInt() ?: 0
            } catch (e: Exception) {
                // Unparseable timer values leave the remaining values at zero
            }
            if (preferences.loadSsbEnabled() && timers != null && (driving != 0 || shift != 0)) {
                // Here a bad value falls back to 0 instead of throwing. With driving "125.9", the
                // arc progress becomes 125 and the label shows 125.9 through toHHmm.
                val currentDrive = timers.driving.toFloatOrNull() ?: 0f
                val currentSift = timers.shift.toFloatOrNull() ?: 0f
                binding.arcShiftSsb.progress = currentSift.toInt()
                binding.arcDriveSsb.progress = currentDrive.toInt()
                binding.tvArcShiftSsb.text = currentSift.toHHmm()
                binding.tvArcDriveSsb.text = currentDrive.toHHmm()
            }
        }
        NetworkConnection.networkConnection.observe(viewLifecycleOwner) { isAvailable ->
            if (isAvailable) {
                // Reads the current daily-timers value directly, so the text becomes null if no
                // daily timers have arrived yet.
                binding.tvArc.text =
                    viewModel.dailyTimersLiveData.value?.timers?.driving?.toFloat()?.toHHmm()
            } else {
                binding.tvArc.text = "OFFLINE"
            }
            when {
                // The drive arc's finished stroke turns orange_700 offline and unfinished_color
                // online.
                !isAvailable -> binding.arcDrive.finishedStrokeColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.orange_700
                    )

                else -> binding.arcDrive.finishedStrokeColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.unfinished_color
                )
            }
        }
        viewModel.dailyTimersLiveData.observe(viewLifecycleOwner) { data ->
            val maxShift = data.maxShift!! / 60.0f
            val maxDriving = data.maxDriving!! / 60.0f
            val timers = data.timers
            if (timers != null) {
                val currentBreak = timers.timeBreak.toFloat()
                val currentDrive = timers.driving.toFloat()
                val currentSift = timers.shift.toFloat()

                when {
                    // Under 60 remaining drive units, the drive label turns red; for example,
                    // driving "45" gives red, and driving "60" gives text_color.
                    currentDrive < 60.0f -> {
                        binding.tvArc.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_500
                            )
                        )
                    }
                    else -> {
                        binding.tvArc.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_color
                            )
                        )
                    }
                }

                // The break arc's max is never set here, unlike the shift and drive arcs.
                binding.arcBreak.progress = currentBreak.toInt()
                binding.tvArcBreak.text = currentBreak.toHHmm()
                binding.arcShift.max = maxShift.toInt()
                binding.arcShift.progress = currentSift.toInt()
                binding.tvArcShift.text = currentSift.toHHmm()
                binding.arcDrive.max = maxDriving.toInt()
                binding.arcDrive.progress = currentDrive.toInt()

                // Only an explicit true network value shows the time; null counts as offline.
                if (NetworkConnection.networkConnection.value == true) {
                    binding.tvArc.text = currentDrive.toHHmm()
                } else {
                    binding.tvArc.text = "OFFLINE"
                }
            }

            if (data.warnings != null) {
                binding.tvWarnings.visible()
                // Warnings are joined with " | ", so "A" and "B" give "A | B". A non-null but
                // empty list still makes the view visible, with empty text.
                binding.tvWarnings.text = data.warnings.joinToString(" | ") {
                    it.value!!
                }
            } else {
                binding.tvWarnings.gone()
            }
            // Violations follow the same rules as warnings above.
            if (data.violations != null) {
                binding.tvViolation.visible()
                binding.tvViolation.text = data.violations.joinToString(" | ") {
                    it.value!!
                }
            } else {
                binding.tvViolation.gone()
            }
        }
    }

    companion object {
        /**
         * Used as the Crashlytics "Page" key and as the log tag.
         */
        var TAG = "DRIVING_POP_UP"
    }
}
