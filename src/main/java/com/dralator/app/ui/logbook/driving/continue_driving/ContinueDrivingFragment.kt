/*
 * Shows a pop-up that asks the driver to continue driving while a one-minute auto on-duty
 * countdown runs, and closes itself when the driver confirms or the countdown reaches zero. Each
 * countdown tick becomes an mm:ss label and a percentage on a donut view. The same view also
 * tracks the ELD connection and motion state, and offers map navigation, the timer widget service,
 * a PrivoNix dialog and night-mode toggles. The host activity must implement IBleListener.
 */
package com.dralator.app.ui.logbook.driving.continue_driving

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dralator.app.R
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.isTimerWorking
import com.dralator.app.core.EldConnection
import com.dralator.app.core.EldEvents
import com.dralator.app.custom.AutoOnDuty
import com.dralator.app.databinding.FragmentContinueDrivingBinding
import com.dralator.app.eld.AppModel
import com.dralator.app.eld.IBleListener
import com.dralator.app.extensions.show
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment
import com.dralator.app.ui.logbook.driving.DrivingPopUpFragment
import com.dralator.app.widget.TimerWidgetService
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.dralator.app.custom.getCountDownLiveData
import com.dralator.app.core.getEldConnection

@AndroidEntryPoint
class ContinueDrivingFragment : Hilt_ContinueDrivingFragment() {

    lateinit var listener: IBleListener

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the host activity does not implement IBleListener.
        listener = context as IBleListener
        super.onAttach(context)
    }

    /**
     * Set in onCreateView and always read with safe calls.
     */
    var binding: FragmentContinueDrivingBinding? = null

    @Inject
    lateinit var eldConnection: EldConnection

    @Inject
    lateinit var appModel: AppModel

    @Inject
    lateinit var autoOnDuty: AutoOnDuty

    @Inject lateinit var preferences: IPreference

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContinueDrivingBinding.inflate(inflater, container, false)

        binding?.btnContinue?.setOnClickListener {
            // Records the choice on the shared AppModel before removing this fragment from the
            // back stack.
            appModel.continueDriving = true
            parentFragmentManager.popBackStack()
        }

        autoOnDuty.getCountDownLiveData().observe(viewLifecycleOwner) {
            // Minutes and seconds are each taken modulo the larger unit: 45,000 ms gives 0 min and
            // 45 s, shown as "00:45", and 60,000 ms gives "01:00".
            val formatTime = String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(it) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(it)
                ),
                TimeUnit.MILLISECONDS.toSeconds(it) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(it)
                )
            )

            // Maps the remaining seconds of a 60-second window onto 0 to 100. At 45,000 ms: 60 -
            // 45 = 15, 15 × 1.667 = 25, so progress is 75. At 59,000 ms, 100 - 1.667 truncates to
            // 98. Because it / 1000 truncates, anything under 1,000 ms gives 0 seconds and
            // progress 0, which closes the pop-up.
            val progress = (100 - (60L - (it / 1000)) * (100 / 60f)).toInt()
            if (progress == 0) {
                parentFragmentManager.popBackStack()
            }

            // Skips the full-minute start value (progress 100 or "01:00"), so the donut first
            // updates at 59 s.
            if (binding?.cbStopped != null && progress != 100 && formatTime != "01:00") {
                binding?.cbStopped?.text = formatTime
                binding?.cbStopped?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_color))
                binding?.cbStopped?.setDonut_progress("$progress")
            }

            // Logs the raw milliseconds, whole seconds and progress for each tick.
            Log.d(
                DrivingPopUpFragment.TAG,
                "60000 -> $it -> 60 -> ${(it / 1000)} -> $progress"
            )
        }

        // Swaps the ELD icon to match the connection state.
        eldConnection.getEldConnection().observe(viewLifecycleOwner) {
            if (it) {
                binding?.ivEld?.setImageResource(R.drawable.ic_eld)
            } else {
                binding?.ivEld?.setImageResource(R.drawable.ic_eld_disconnect)
            }
        }

        binding?.ivEld?.setOnClickListener {
            // The host activity handles the ELD tap.
            listener.onEldConnecClicked()
        }



        EldEvents.inMotion.observe(viewLifecycleOwner) {
            // Only an explicit false shows stationary; every other value is shown as in motion.
            if (it == false) {
                binding?.tvStatus?.text = getString(R.string.stationary)
            } else {
                binding?.tvStatus?.text = getString(R.string.in_motion)
            }
        }

        binding?.btnNavigator?.setOnClickListener {
            val gmmIntentUri = Uri.parse("geo:")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            val packageManager: PackageManager = requireContext().packageManager
            // Checks that some app can handle the "geo:" view intent, because startActivity throws
            // ActivityNotFoundException when none can.
            val activities: List<ResolveInfo> = packageManager.queryIntentActivities(
                mapIntent, 0
            )
            val isIntentSafe: Boolean = activities.isNotEmpty()

            // Start an activity if it's safe
            if (isIntentSafe) {
                startActivity(mapIntent)
            }
        }

        binding?.btnService?.setOnClickListener {
            val serviceIntent = Intent(requireContext(), TimerWidgetService::class.java)
                // Starts the widget timer service only when it is not already running.
                if (!requireContext().isTimerWorking()) {
                    requireActivity().startService(serviceIntent)
                }
            }

        binding?.btnPrivoNix?.setOnClickListener {
            val fragment =
                PrivoNixFragment.newInstance(LogParameterEnum.ON_DUTY.label)
            // Logs the saved driving ELD reset value each time the dialog opens.
            Log.d(DrivingPopUpFragment.TAG, "eld reset-> ${preferences.loadDrivingEldReset()}")
            fragment.show(parentFragmentManager, PrivoNixFragment.TAG)
        }

        binding?.swNightMode?.setOnCheckedChangeListener { _, isChecked ->
            AppStatePref.nightMode = isChecked
            if (AppStatePref.nightMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        binding?.nightModeBtn?.setOnClickListener {
            // Flips the stored night-mode flag and applies the opposite of the current mode.
            if (AppStatePref.nightMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                AppStatePref.nightMode = false
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                AppStatePref.nightMode = true
            }
        }

        return binding?.root
    }
}
