/*
 * Shows a full-screen dialog menu for going back, switching to the co-driver, resetting the ELD,
 * contacting support and logging out, with every action wired in onViewCreated. Switch and logout
 * each ask for confirmation in a custom AlertDialog and need a network connection; without one
 * they show a Snackbar instead. Before either action, an off-duty entry is inserted through the
 * activity-shared LoginLogoutViewModel when AppModel's last status is on duty or a drive status. A
 * switch swaps the driver and co-driver entries in IPreference and restarts MainActivity, or opens
 * LoginActivity when no co-driver session is stored. Logout disconnects the ELD and PT links,
 * clears stored user info, stops the background services and finishes the host activity.
 */
package com.dralator.app.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.iosix.eldblelib.EldManager
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.gone
import com.dralator.app.commons.isDriveStatus
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.observeOnce
import com.dralator.app.commons.stopGpsService
import com.dralator.app.commons.stopPtService
import com.dralator.app.commons.stopTrackingService
import com.dralator.app.commons.toast
import com.dralator.app.core.EldConnection
import com.dralator.app.databinding.CustomDialogBinding
import com.dralator.app.databinding.FragmentLogoutBinding
import com.dralator.app.databinding.SwitchCodriverDialogBinding
import com.dralator.app.domain.usecase.ResetEldUseCase
import com.dralator.app.eld.AppModel
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.feedback.FeedbackFragment
import com.dralator.app.utils.IntercomHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.dralator.app.pref.setCurrentPage
import com.dralator.app.core.getEldConnection
import com.dralator.app.core.isConnected

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentLogoutBinding
    /**
     * Scoped to the host activity, so log inserts and live data are shared with the other login
     * and logout screens.
     */
    val viewModel: LoginLogoutViewModel by activityViewModels()

    @Inject
    lateinit var preferences: IPreference

    @Inject
    lateinit var resetEldUseCase: ResetEldUseCase

    @Inject
    lateinit var eldConnection: EldConnection
    @Inject
    lateinit var mEldManager: EldManager
    @Inject
    lateinit var appModel: AppModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen theme makes the dialog cover the whole activity.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
    }

    override fun onResume() {
        // Records this screen as the current page before the base class resumes.
        AppStatePref.setCurrentPage("LogoutFragment")
        super.onResume()
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tags crash reports from this screen with TAG.
        Firebase.crashlytics.setCustomKey("Page", TAG)
        // Removes the fullscreen flag that the theme sets, so the status and navigation bars stay
        // visible and take the colours set below.
        requireDialog().window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requireDialog().window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.statusBarColor)
        requireDialog().window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.statusBarColor)
        binding = FragmentLogoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned token is not used here.
        preferences.loadUserToken()

        binding.btnMenuBack.setOnClickListener {
            dismiss()
        }

        binding.btnSwitchCoDriver.setOnClickListener {
            val binding = CustomDialogBinding.inflate(layoutInflater)
            val dialog =
                AlertDialog.Builder(context).create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.setView(binding.root)
            binding.content.text = getString(R.string.switch_to_codriver_info)
            binding.yes.setOnClickListener {
                // Connectivity is checked here before the choice dialog opens, and again when it
                // is confirmed, because the network can drop while the dialog is open.
                if (isOnline(requireContext())) {
                    val binding1 = SwitchCodriverDialogBinding.inflate(layoutInflater)
                    val dialog1 = AlertDialog.Builder(context).create()
                    dialog1.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog1.setView(binding1.root)
                    binding1.myShippingDocs.text =
                        "${preferences.loadDriverFullName()} (me)"
                    binding1.no.setOnClickListener { dialog1.dismiss() }
                    binding1.okay.setOnClickListener {
                        if (isOnline(requireContext())) {
                            // When the last status is ON_DUTY or a drive status, off duty is
                            // inserted first, so it is logged before the logout entry that
                            // follows.
                            if (appModel.mLastStatus == LogParameterEnum.ON_DUTY.label
                                || isDriveStatus(appModel.mLastStatus)
                            ) {
                                viewModel.insertOffDutyForLogout()
                            }

                            viewModel.insertLogOut()

                            // A swap happens only when a co-driver token is stored and the user id
                            // is positive. For example, an empty co-driver token leads to the else
                            // branch, which opens LoginActivity so a co-driver can sign in.
                            if (preferences.loadCoUserToken()!!.isNotEmpty() && preferences.loadUserId() > 0) {
                                setCoDriver()
                                // The shipping document and trailer are handed over only when the
                                // checkbox is ticked, using today's date formatted by ddmmyyyy.
                                if (binding1.myShippingDocs.isChecked) {
                                    val date =
                                        ddmmyyyy(datetime(requireContext()))
                                    val shipping = preferences.loadShippingDoc()!!
                                    val trailer = preferences.loadTrailer()!!
                                    viewModel.exchangeDocument(
                                        date,
                                        shipping,
                                        trailer
                                    )
                                }
                            } else {
                                val intent =
                                    Intent(
                                        requireContext(),
                                        LoginActivity::class.java
                                    )
                                // CLEAR_TOP together with NEW_TASK brings LoginActivity forward
                                // and removes the activities above it in the task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("CODRIVER", "login")
                                intent.putExtra("backButton", false)
                                viewModel.clearLiveDatas()
                                startActivity(intent)
                                dismiss()
                            }
                        } else
                            Snackbar.make(
                                this@LogoutFragment.binding.root,
                                getString(R.string.internet_not_available),
                                Snackbar.LENGTH_LONG
                            ).show()
                        // The choice dialog is dismissed whether the switch went ahead or the
                        // device was offline.
                        dialog1.dismiss()
                    }
                    dialog1.show()
                } else {
                    Snackbar.make(
                        this@LogoutFragment.binding.root,
                        getString(R.string.internet_not_available),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                // The confirmation dialog closes in both branches, whatever the connectivity was.
                dialog.dismiss()
            }
            binding.no.setOnClickListener { dialog.dismiss() }
            dialog.show()

        }

        // ELD state is read only once, when the view is created; the reset buttons stay hidden
        // even if a connection appears later.
        if (!eldConnection.isConnected) {
            binding.btnResetEld.gone()
            binding.btnResetEldLine.gone()
        }

        binding.btnResetEld.setOnClickListener {
            resetEldUseCase.invoke()
            // Only a true value from the observed connection shows the success dialog. The
            // observer is bound to the view lifecycle, so it stops when the view is destroyed.
            eldConnection.getEldConnection()
                .observeOnce(viewLifecycleOwner) { connection ->
                    if (connection) {
                        showSuccessfullyReset()
                    }
                }
        }

        binding.btnContactSupport.setOnClickListener {
            // Support goes through Intercom when that is enabled. The user is registered and
            // updated before the messenger is displayed; otherwise the feedback form opens as a
            // child dialog.
            if (preferences.loadIntercomEnabled()) {
                IntercomHelper.successfulLogin(preferences)
                IntercomHelper.updateUser(preferences)
                IntercomHelper.display()
            } else {
                FeedbackFragment().show(childFragmentManager, FeedbackFragment.TAG)
            }
        }

        binding.btnLogout.setOnClickListener {
            val binding = CustomDialogBinding.inflate(layoutInflater)
            val dialog =
                AlertDialog.Builder(context).create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setView(binding.root)
            binding.content.text = getString(R.string.log_out_message)
            // The shared confirmation layout is reused here, and only its text and confirm label
            // are changed.
            binding.yes.text = "Logout"
            binding.yes.setOnClickListener {
                preferences.loadUserToken()
                if (isOnline(requireContext())) {
                    // The connection state is captured before the disconnect calls, so the driving
                    // check below sees the state from before logout.
                    val wasConnected = eldConnection.isConnected
                    mEldManager.DisconnectEld()
                    (requireActivity() as MainActivity).disconnectPT()
                    eldConnection.disconnected()
                    preferences.saveLicenseNumber("")
                    // Both branches insert off duty. The first covers a connected device with
                    // status DRIVING, and the second covers ON_DUTY or any drive status.
                    if (wasConnected && appModel.mLastStatus == LogParameterEnum.DRIVING.label) {
                        viewModel.insertOffDutyForLogout()
                    } else if (appModel.mLastStatus == LogParameterEnum.ON_DUTY.label
                        || isDriveStatus(appModel.mLastStatus)
                    ) {
                        viewModel.insertOffDutyForLogout()
                    }
                    appModel.invalidate()
                    IntercomHelper.logOut()
                    val intent =
                        Intent(requireContext(), LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK starts LoginActivity in a fresh task with nothing
                    // behind it. finish() below then closes the current activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    // Stored user data, live data and the GPS, PT and tracking services are
                    // cleared after the login screen has been requested.
                    preferences.clearUserInfo()
                    viewModel.clearLiveDatas()
                    stopGpsService(requireContext())
                    stopPtService(requireContext())
                    stopTrackingService(requireContext())
                    requireActivity().finish()
                } else {
                    Snackbar.make(
                        this@LogoutFragment.binding.root,
                        getString(R.string.internet_not_available),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                dialog.dismiss()
            }
            binding.no.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    // Swaps the stored driver and co-driver accounts, then restarts the main screen
    private fun setCoDriver() {
        // The active driver's values are copied into locals first, because the saves below
        // overwrite them before they are written to the co-driver slots.
        val driverName = preferences.loadDriverFullName()
        val driverMail = preferences.loadUserMail()
        val driverPassword = preferences.loadUserPassword()
        val driverId = preferences.loadUserId()
        val driverToken = preferences.loadUserToken()
        val driverLicenseId = preferences.loadLicenseNumber()
        val driverLicenseCountry = preferences.loadLicenseState()

        preferences.saveDriverFullName(preferences.loadCoDriverFullName())
        preferences.saveUserMail(preferences.loadCoUserMail())
        preferences.saveUserPassword(preferences.loadCoUserPassword())
        preferences.saveUserToken(preferences.loadCoUserToken())
        preferences.saveUserId(preferences.loadCoUserId())
        preferences.saveLicenseNumber(preferences.loadCoDriverLicenseNumber())
        preferences.saveLicenseState(preferences.loadCoDriverLicenseState())

        preferences.saveCoDriverFullName(driverName)
        preferences.saveCoUserMail(driverMail)
        preferences.saveCoUserPassword(driverPassword)
        preferences.saveCoUserToken(driverToken)
        preferences.saveCoUserId(driverId)
        preferences.saveCoDriverLicenseNumber(driverLicenseId)
        preferences.saveCoDriverLicenseState(driverLicenseCountry)

        // Power compliance and diagnostic flags are reset so the incoming driver does not inherit
        // them.
        preferences.savePowerCompliance("")
        preferences.savePowerDiagnosticIstd(false)

        IntercomHelper.logOut()

        val intent =
            Intent(requireContext(), MainActivity::class.java)
        // Called after the swap, when preferences already hold the co-driver as the active user.
        viewModel.insertLoginLog()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        requireContext().startActivity(intent)
        // Read after the swap, so the toast names the new active driver.
        toast(requireContext(), "Driver changed to ${preferences.loadDriverFullName()}")
        viewModel.updateUserInfo()
        viewModel.unsignedDates()
        viewModel.switchCoDriver()
        // Dismisses this fragment's own dialog. It is null-safe because the fragment may have no
        // dialog at this point.
        dialog?.dismiss()
    }

    private fun showSuccessfullyReset() {
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.reset, null)

        val dialog =
            AlertDialog.Builder(context).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setView(view)
        // The reset result may arrive after the fragment has been removed or hidden, so the dialog
        // is shown only while the fragment is attached and visible.
        if (isAdded && isVisible) dialog.show()
    }

    companion object {
        /**
         * Used as the Crashlytics page key, and can serve as a fragment tag.
         */
        val TAG = "logout_fragment"
    }

}
