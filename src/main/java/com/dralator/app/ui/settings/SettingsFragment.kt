/*
 * Shows a full-screen settings dialog whose buttons open child dialogs, Play Store pages and a
 * diagnostics pop-up. The short-haul and adverse-driving entries are shown or hidden once in
 * onViewCreated, from stored preferences. The diagnostics pop-up reads the last stored ELD, GPS
 * and fused latitudes from TrackingPref and asks DiagnosticUtil for a network icon. Firmware
 * checks are not run here: the click goes to the host through ISettingsListener, and only while
 * the ELD connection reports connected.
 */
package com.dralator.app.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.DiagnosticUtil
import com.dralator.app.commons.gone
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.toast
import com.dralator.app.commons.visible
import com.dralator.app.core.EldConnection
import com.dralator.app.databinding.DiagnosisLayoutBinding
import com.dralator.app.databinding.SettingsFragmentBinding
import com.dralator.app.eld.AppModel
import com.dralator.app.network.model.Log
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.ui.adverse.AdverseFragment
import com.dralator.app.ui.shorthaul.ShortHaulFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dralator.app.pref.setCurrentPage
import com.dralator.app.core.isConnected

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var diagnosisUtil: DiagnosticUtil

    @Inject
    lateinit var appModel: AppModel

    @Inject
    lateinit var eldConnection: EldConnection

    @Inject
    lateinit var preferences: IPreference

    val logs = arrayListOf<Log>()

    private lateinit var alertDialog: AlertDialog
    private lateinit var settingsListener: ISettingsListener

    /**
     * The attaching context must implement ISettingsListener, or the cast throws
     * ClassCastException; the firmware button relies on this reference.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        settingsListener = context as ISettingsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen theme is applied here, and onCreateView then clears FLAG_FULLSCREEN so
        // the status and navigation bars stay visible with the app's colour.
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)

    }


    override fun onResume() {
        // Records this screen as the current page before the superclass resumes.
        AppStatePref.setCurrentPage(TAG)
        super.onResume()
    }

    /**
     * One lazily created instance is reused for every click, so the isAdded check below can stop
     * it from being shown twice.
     */
    private val shortHaulDialog by lazy { ShortHaulFragment() }

    /**
     * Set in onCreateView; every later access goes through safe calls because it is nullable.
     */
    private var binding: SettingsFragmentBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        requireDialog().window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requireDialog().window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.statusBarColor)
        requireDialog().window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.statusBarColor)

        binding = SettingsFragmentBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnShortHaul?.setOnClickListener {
            if (!shortHaulDialog.isAdded && !shortHaulDialog.isVisible) {
                shortHaulDialog.show(childFragmentManager, shortHaulDialog.tag)
            }
        }

        if (preferences.loadShortHaulEnabled()) {
            binding?.btnShortHaul?.visible()
        } else {
            binding?.btnShortHaul?.gone()
        }

        // The short-haul button and its companion view are shown only while short haul is enabled
        // in preferences; otherwise both are removed from layout.
        if (preferences.loadShortHaulEnabled()) {
            binding?.viewShortHaul?.visible()
            binding?.btnShortHaul?.visible()
        } else {
            binding?.btnShortHaul?.gone()
            binding?.viewShortHaul?.gone()
        }


        if (preferences.loadAdverseEnabled()) {
            binding?.btnAdverseDriving?.visible()
            binding?.viewAdverseDriving?.visible()
        } else {
            binding?.btnAdverseDriving?.gone()
            binding?.viewAdverseDriving?.gone()
        }

        binding?.btnCheckAppUpdate?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.dralator.app")
            startActivity(intent)
        }

        binding?.btnDiagnostic?.setOnClickListener {
            val diagnosisBinding = DiagnosisLayoutBinding.inflate(layoutInflater)
            val materialAlertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MyApp_Dialog_Alert)

            // A stored latitude of exactly 0.0 counts as no fix. For example, latGps_2 = 0.0 gives
            // the not-working GPS icon, while any other value gives the working one.
            if (TrackingPref.latEld_2 != 0.0) {
                diagnosisBinding.ivEldState.setImageResource(R.drawable.ic_working)
            } else {
                diagnosisBinding.ivEldState.setImageResource(R.drawable.ic_not_working)
            }

            if (TrackingPref.latGps_2 != 0.0) {
                diagnosisBinding.ivGpsState.setImageResource(R.drawable.ic_working)
            } else {
                diagnosisBinding.ivGpsState.setImageResource(R.drawable.ic_not_working)
            }

            if (TrackingPref.latFused_2 != 0.0) {
                diagnosisBinding.ivFusedState.setImageResource(R.drawable.ic_working)
            } else {
                diagnosisBinding.ivFusedState.setImageResource(R.drawable.ic_not_working)
            }

            // checkNetworkQuality returns a drawable resource id, which is used directly as the
            // icon.
            diagnosisBinding.ivNetworkState.setImageResource(diagnosisUtil.checkNetworkQuality())

            // alertDialog is reassigned on every click before this listener can run, so Done
            // always dismisses the most recently created dialog.
            diagnosisBinding.btnDone.setOnClickListener {
                alertDialog.dismiss()
            }

            materialAlertDialog.setView(diagnosisBinding.root)
            alertDialog = materialAlertDialog.create()
            alertDialog.show()
        }

        binding?.btnMenuBack?.setOnClickListener {
            dismiss()
        }

        binding?.btnAdverseDriving?.setOnClickListener {
            // Opens the adverse-driving dialog only when the last duty status is not the driving
            // label and no fragment with that tag is already attached. A second tap while it is
            // open does nothing.
            if (appModel.mLastStatus != LogParameterEnum.DRIVING.label && childFragmentManager.findFragmentByTag(
                    AdverseFragment.TAG
                ) == null
            ) {
                val adverseFragment = AdverseFragment()
                adverseFragment.show(childFragmentManager, AdverseFragment.TAG)
            }
        }

        binding?.btnEldMan?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.pt.devicemanager")
            startActivity(intent)
        }

        binding?.btnCheckFirmwareUpdate?.setOnClickListener {
            // With no ELD connection the host is never called, and a toast is shown instead.
            if (eldConnection.isConnected) {
                settingsListener.onCheckFirmwareClicked()
            } else {
                requireContext().toast(getString(R.string.eld_not_connected))
            }
        }
    }



    companion object {
        /**
         * Used both as the current-page key and as the Crashlytics "Page" value.
         */
        val TAG = "SettingsFragment"
    }
}
