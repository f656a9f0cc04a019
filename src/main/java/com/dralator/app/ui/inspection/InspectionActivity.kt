/*
 * Shows the inspection menu screen, where each button opens a dialog fragment: log report, send
 * logs, ELD output file, or make/model info. The first three check for a network connection on
 * each click; when offline they show a toast instead of opening anything, and when online they log
 * an analytics event after showing the dialog. onCreate tags Crashlytics with this page and wires
 * the buttons, and onResume records the screen as the current page in AppStatePref.
 */
package com.dralator.app.ui.inspection

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.toast
import com.dralator.app.commons.visibility
import com.dralator.app.databinding.ActivityInspectionBinding
import com.dralator.app.extensions.show
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.EldPref
import com.dralator.app.ui.inspection.eld_output.EvviRoFragment
import com.dralator.app.ui.inspection.log_report.LogReportFragment
import com.dralator.app.ui.inspection.send_log.SendLogFragment
import com.dralator.app.ui.make_model.MakeModelFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InspectionActivity : Hilt_InspectionActivity() {
    /**
     * Serves both as the Crashlytics "Page" value and as the analytics parameter key in logEvent.
     */
    val TAG = "InspectionActivity"
    /**
     * Assigned in onCreate, so every later access goes through safe calls.
     */
    private var binding: ActivityInspectionBinding? = null

    /**
     * Lazy, so the FirebaseAnalytics instance is fetched only when the first event is logged, once
     * the activity is a usable Context.
     */
    val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    /**
     * Sends an event named by event with one parameter keyed by tag that holds the same string;
     * for example logEvent(TAG, "begin inspection") sends event "begin inspection" with parameter
     * InspectionActivity = "begin inspection".
     */
    fun logEvent(tag: String, event: String) {
        firebaseAnalytics.logEvent(event) {
            param(tag, event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before inflating the layout, so crashes during setup are already attributed to this
        // screen.
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = ActivityInspectionBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.btnBeginInspection?.setOnClickListener {
            // When offline, nothing is shown and no event is logged; only the toast appears.
            if (isOnline(this)) {
                val fragment = LogReportFragment()
                fragment.show(supportFragmentManager, fragment.tag ?: "")
                logEvent(TAG, "begin inspection")
            } else
                toast(this, getString(R.string.network_is_not_available))
        }
        // Read once at creation; a later change to eldConnected does not show or hide the button
        // until onCreate runs again.
        binding?.btnInfo?.visibility = visibility(EldPref.eldConnected)
        binding?.btnInfo?.setOnClickListener {
            MakeModelFragment().show(supportFragmentManager, MakeModelFragment.TAG)
        }
        binding?.btnMenu?.setOnClickListener {
            finish()
        }

        binding?.btnSendLogs?.setOnClickListener {
            if (isOnline(this)) {
                val fragment = SendLogFragment()
                fragment.show(supportFragmentManager, fragment.tag ?: "")
                logEvent(TAG, "send logs inspection")
            } else
                toast(this, getString(R.string.network_is_not_available))
        }

        binding?.btnSendEldOututFile?.setOnClickListener {
            if (isOnline(this)) {
                val fragment = EvviRoFragment()
                fragment.show(supportFragmentManager, fragment.tag ?: "")
                logEvent(TAG, "Send Eld Outut File")
            } else
                toast(this, getString(R.string.network_is_not_available))
        }

    }

    override fun onResume() {
        // Runs on every return to the foreground and stores the fully qualified class name, not
        // TAG.
        AppStatePref.currentPage = javaClass.name
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

}
