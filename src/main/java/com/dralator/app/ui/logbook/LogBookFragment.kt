/*
 * Builds the logbook home screen: a drawer with a navigation menu, duty-status buttons, shortcut
 * cards, a daily-info card, hours-of-service timers and a changed-logs list, all redrawn from
 * LiveData and Flows on viewModel plus eldConnection and ChatHolder. The host Activity must
 * implement four listener interfaces, cast in onAttach, and clicks that need the Activity (ELD
 * connect, permissions, firmware check, leave truck) are passed through them. Every view access
 * goes through binding, which exists only from onCreateView to onDestroyView. Most dialogs are
 * child DialogFragments guarded by a tag lookup. A co-driver switch swaps the stored driver and
 * co-driver values in preferences and restarts MainActivity.
 */
package com.dralator.app.ui.logbook

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.commons.IPermissionListener
import com.dralator.app.commons.LeaveTruckListener
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.enableLoc
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.gone
import com.dralator.app.commons.hideKeyboard
import com.dralator.app.commons.isDriveStatus
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.setTint
import com.dralator.app.commons.toast
import com.dralator.app.commons.visibility
import com.dralator.app.commons.visible
import com.dralator.app.core.EldConnection
import com.dralator.app.databinding.CustomDialogBinding
import com.dralator.app.databinding.FragmentHomeNavBinding
import com.dralator.app.databinding.SwitchCodriverDialogBinding
import com.dralator.app.eld.AppModel
import com.dralator.app.eld.IBleListener
import com.dralator.app.extensions.show
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.toHHmm
import com.dralator.app.network.model.Log
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.AppStatePref
import com.dralator.app.ui.base.BaseFragment
import com.dralator.app.ui.dailyform.DailyFormFragment
import com.dralator.app.ui.documents.InstructionsFragment
import com.dralator.app.ui.feedback.FeedbackFragment
import com.dralator.app.ui.inspection.InspectionActivity
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment
import com.dralator.app.ui.logbook.info.LogInfoFragment
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.ui.login.LogoutFragment
import com.dralator.app.ui.logrequest.LogChangedAdapter
import com.dralator.app.ui.malfunction.MalfunctionErrorsFragment
import com.dralator.app.ui.messages.MessageFragment
import com.dralator.app.ui.messages.viewModel.ChatHolder
import com.dralator.app.ui.settings.ISettingsListener
import com.dralator.app.ui.settings.SettingsFragment
import com.dralator.app.ui.signature.unsigned.UnsignedDatesFragment
import com.dralator.app.utils.IntercomHelper
import com.dralator.app.utils.TextLogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.ldralighieri.corbind.view.clicks
import com.dralator.app.network.model.LogRequestData

@AndroidEntryPoint
class LogBookFragment : Hilt_LogBookFragment() {
    /**
     * Used both as the Crashlytics "Page" key set in onCreateView and as the tag passed to
     * logEvent.
     */
    val TAG = "LogBookFragment"

    /**
     * Resource id of the view that replaceFragment swaps fragments into; inside onCreateView the
     * parameter named container shadows this field.
     */
    private val container = R.id.container

    /**
     * Built on first access, not at construction; internal visibility lets other code in the
     * module reach the same instance.
     */
    internal val logChangeAdapter by lazy { LogChangedAdapter() }
    /**
     * True while the changed-logs list is shown; starts collapsed and is flipped after each tap on
     * expandLayout.
     */
    private var isChangedLogsExpanded = false
    /**
     * Non-null only between onCreateView and onDestroyView; every handler reaches views through
     * it, so a handler that ran after onDestroyView would throw on the !! that follows.
     */
    var binding: FragmentHomeNavBinding? = null

    /**
     * Kept so onResume can refill the drawer header without looking the view up again.
     */
    private var navView: NavigationView? = null

    @Inject
    lateinit var eldConnection: EldConnection

    @Inject
    lateinit var appModel: AppModel

    /**
     * All four hold the host Activity, set in onAttach and cleared in onDestroy; the null-safe
     * calls on them do nothing once they are cleared.
     */
    private var bleListener: IBleListener? = null
    private var permissionListener: IPermissionListener? = null
    private var settingsListener: ISettingsListener? = null
    private var leaveTruckListener: LeaveTruckListener? = null

    /**
     * Each cast throws ClassCastException if the host Activity does not implement that interface,
     * so the fragment can only be attached to an Activity that implements all four.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        bleListener = context as IBleListener
        permissionListener = context as IPermissionListener
        leaveTruckListener = context as LeaveTruckListener
        settingsListener = context as ISettingsListener
    }

    /**
     * The layout is inflated from the Activity's inflater with no parent rather than from the
     * inflater passed in, and the container argument is not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentHomeNavBinding.inflate(LayoutInflater.from(requireActivity()))
        return binding?.root
    }

    /**
     * Wires every view and observer once per view. setUpStatusBtn and dailyInfoSetUp attach click
     * listeners, requestChangedLogs registers the changed-logs observer, and the LiveData
     * observers use viewLifecycleOwner, so they stop when the view is destroyed and are registered
     * again if the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpStatusBtn()
        hideKeyboard()
        dailyInfoSetUp()
        requestChangedLogs()
        // true locks the drawer closed; false restores LOCK_MODE_UNDEFINED, which removes that
        // lock.
        viewModel.drawerLockedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding?.drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                binding?.drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
            }
        }
        // First of two observers on lastLogLiveData; both run on each new log. This one sets the
        // mode banner and the highlighted status button. Example: status equal to YARD_MODE's
        // label shows the banner with only tvYardMove visible; any status other than PC or YM
        // hides the whole banner. tvNetworkConnection is hidden in both visible cases.
        viewModel.lastLogLiveData.observe(viewLifecycleOwner) {
            val status = it.getStatus()
            if(status == LogParameterEnum.PERSONAL_CONVEYANCE.label){
                binding?.flContent!!.personalMode.root.visible()
                binding?.flContent!!.personalMode.tvPersonal.visible()
                binding?.flContent!!.personalMode.tvNetworkConnection.gone()
                binding?.flContent!!.personalMode.tvYardMove.gone()
            }else if(status == LogParameterEnum.YARD_MODE.label){
                binding?.flContent!!.personalMode.root.visible()
                binding?.flContent!!.personalMode.tvPersonal.gone()
                binding?.flContent!!.personalMode.tvNetworkConnection.gone()
                binding?.flContent!!.personalMode.tvYardMove.visible()
            } else{
                binding?.flContent!!.personalMode.root.gone()
            }
            setButtonIcon(status)
        }

        // Opens the inspection screen as a separate Activity, the same target as the drawer's
        // nav_inspection item.
        binding?.flContent!!.mainHelper.cardInspection.setOnClickListener {
            startActivity(Intent(requireContext(), InspectionActivity()::class.java))
        }

        // The tag lookup keeps a second LogInfoFragment from being shown while one is already in
        // childFragmentManager.
        binding?.flContent!!.mainHelper.cardDoc.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(LogInfoFragment.TAG) == null) {
                LogInfoFragment().show(
                    childFragmentManager, LogInfoFragment.TAG
                )
            }
        }

        // The header ELD button and the cardEld shortcut both go to the same Activity callback.
        binding?.include2!!.btnEld.setOnClickListener {
            bleListener?.onEldConnecClicked()
        }

        // Collected in the view lifecycle scope, so collection ends with the view; the update card
        // is visible only while the latest emitted value is true.
        viewModel.getDeviceUpdateAvailable().onEach { isAvailable ->
            binding?.flContent!!.mainHelper.cardUpdate.visibility = isAvailable.visibility()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // debounce(500) emits a click only after 500 ms pass with no further click, so a burst of
        // taps triggers a single firmware check, fired 500 ms after the last tap.
        binding?.flContent!!.mainHelper.cardUpdate.clicks().debounce(500).onEach {
            settingsListener?.onCheckFirmwareClicked()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The user-manual card stays highlighted until it has been opened once; the seen flag is
        // kept in preferences, so the grey style persists across launches.
        if(preferences.loadUserManualSeen()){
            binding?.flContent!!.mainHelper.cardUserManual.setCardBackgroundColor(ContextCompat.getColor(requireContext(),  R.color.card_color))
            binding?.flContent!!.mainHelper.ivUserManual.setColorFilter(ContextCompat.getColor(requireContext(),  R.color.grey_text), PorterDuff.Mode.SRC_IN)
            binding?.flContent!!.mainHelper.tvUserManual.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey_text))
        }else{
            binding?.flContent!!.mainHelper.cardUserManual.setCardBackgroundColor(ContextCompat.getColor(requireContext(),  R.color.user_manual_color))
        }
        // The card is greyed and the flag saved before the dialog check, so even a tap while
        // InstructionsFragment is already open marks it seen; the drawer is closed only when a new
        // dialog is shown.
        binding?.flContent!!.mainHelper.cardUserManual.setOnClickListener {
            preferences.saveUserManualSeen(true)
            binding?.flContent!!.mainHelper.cardUserManual.setCardBackgroundColor(ContextCompat.getColor(requireContext(),  R.color.card_color))
            binding?.flContent!!.mainHelper.ivUserManual.setColorFilter(ContextCompat.getColor(requireContext(),  R.color.grey_text), PorterDuff.Mode.SRC_IN)
            binding?.flContent!!.mainHelper.tvUserManual.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey_text))
            if (childFragmentManager.findFragmentByTag(InstructionsFragment.TAG) == null) {
                InstructionsFragment().show(
                    childFragmentManager,
                    InstructionsFragment.TAG
                )
                binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
            }
        }

        // Per the comments in checkBackgroundLocation, true from checkMissingPermission means
        // nothing is missing. A null listener makes the comparison false, so the card shows.
        if (permissionListener?.checkMissingPermission() == true) {
            binding?.flContent!!.mainHelper.cardPermission.gone()
        } else {
            binding?.flContent!!.mainHelper.cardPermission.visible()
        }

        // After the request the card may be hidden, but checkBackgroundLocation then re-reads
        // checkMissingPermission and shows the card again if permissions are still missing.
        binding?.flContent!!.mainHelper.cardPermission.setOnClickListener {
            if (permissionListener?.requireMissingPermission() == true) {
                it.gone()
            }
            checkBackgroundLocation()
        }
        // Sets both permission cards for the first time; tapping the background-location banner
        // reuses the permission card's handler through performClick.
        checkBackgroundLocation()
        binding?.flContent!!.bgLocation.setOnClickListener {
            binding?.flContent!!.mainHelper.cardPermission.performClick()
        }

        // The certify card is visible and enabled only when there are unsigned dates and the
        // device is online when the list arrives; connectivity is not observed, so going offline
        // later does not hide it until the next emission.
        viewModel.unsignedDatesLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty() && requireContext().isOnline()) {
                binding?.flContent!!.mainHelper.cardCertify.isEnabled = true
                binding?.flContent!!.mainHelper.cardCertify.visible()
                binding?.flContent!!.mainHelper.cardCertify.setCardBackgroundColor(ContextCompat.getColor(requireContext(),  R.color.certify_color))
            } else {
                binding?.flContent!!.mainHelper.cardCertify.isEnabled = false
                binding?.flContent!!.mainHelper.cardCertify.gone()
                binding?.flContent!!.mainHelper.cardCertify.setCardBackgroundColor(ContextCompat.getColor(requireContext(),  R.color.card_color))
            }

            // The unsigned-dates dialog opens on its own only when the certify setting is one of
            // the two PTI values, the device is online, dates exist, appModel's last status is
            // ON_DUTY, and the last log's note, lowercased, contains "pti;". Example: note
            // "Pre-trip PTI; ok" becomes "pre-trip pti; ok" and matches. With
            // "force_certify_on_pti" the dialog cannot be dismissed by back press or outside tap.
            if (preferences.loadCertifyStatus() == "force_certify_on_pti" || preferences.loadCertifyStatus() == "certify_on_pti") {
               if(requireContext().isOnline()) {
                   if (it.isNotEmpty() && appModel.mLastStatus == LogParameterEnum.ON_DUTY.label && viewModel.lastLogLiveData.value?.note?.lowercase()?.contains("pti;") == true) {
                       if(childFragmentManager.findFragmentByTag("UNSIGNED") == null) {
                           val force = preferences.loadCertifyStatus() == "force_certify_on_pti"
                           val frag = UnsignedDatesFragment()
                           if (force) frag.isCancelable = false
                           frag.show(childFragmentManager, "UNSIGNED")
                       }
                   }
               }
            }
            // Refreshes the PC/YM button visibility on every unsigned-dates update, picking up
            // preference changes.
            checkDutyStatus()
        }

        // Taps are ignored while appModel's last status is DRIVING; otherwise at most one dialog
        // with the "UNSIGNED" tag is shown, the same tag the automatic PTI prompt uses.
        binding?.flContent!!.mainHelper.cardCertify.setOnClickListener {
            if (appModel.mLastStatus != LogParameterEnum.DRIVING.label) {
                if(childFragmentManager.findFragmentByTag("UNSIGNED") == null) UnsignedDatesFragment().show(
                    childFragmentManager, "UNSIGNED"
                )
            }
        }

        // Any count of 1 or more turns the message card to message_main_color with white text and
        // icon; 0 or a negative count returns it to the grey card style.
        ChatHolder.chatCountLiveData.observe(viewLifecycleOwner) {
            if (it >= 1) {
                binding?.flContent!!.mainHelper.tvMessage.setTextColor(
                    ContextCompat.getColor(requireContext(),R.color.white)
                )
                binding?.flContent!!.mainHelper.ivMessage.setColorFilter(
                    ContextCompat.getColor(requireContext(),  R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                binding?.flContent!!.mainHelper.cardMessage.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(),R.color.message_main_color)
                )
            } else {
                binding?.flContent!!.mainHelper.cardMessage.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(),R.color.card_color)
                )
                binding?.flContent!!.mainHelper.tvMessage.setTextColor(
                    ContextCompat.getColor(requireContext(),R.color.grey_text)
                )
                binding?.flContent!!.mainHelper.ivMessage.setColorFilter(
                    ContextCompat.getColor(requireContext(),  R.color.grey_text),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        // shortcut for create new message
        binding?.flContent!!.mainHelper.cardMessage.setOnClickListener {
            // Same one-dialog-at-a-time guard as the other shortcut cards.
            if (childFragmentManager.findFragmentByTag(MessageFragment.TAG) == null) {
                MessageFragment().show(
                    childFragmentManager,
                    MessageFragment.TAG
                )
            }
        }

        // shortcut for connect eld
        binding?.flContent!!.mainHelper.cardEld.setOnClickListener {
            // Goes to the same Activity callback as the header ELD button.
            bleListener?.onEldConnecClicked()
        }

        //shortcut for LeaveTruckBtn
        binding?.flContent!!.mainHelper.cardLeaveTruck.setOnClickListener {
            // Leaving the truck is handled entirely by the host Activity.
            leaveTruckListener?.onLeaveTruck()
        }

        binding?.include2!!.btnEld.setOnLongClickListener {

            // Returning false leaves the long press unconsumed.
            return@setOnLongClickListener false
        }
        // Flips the stored flag, then applies it app-wide; setDefaultNightMode can recreate
        // running activities, and this fragment's view with them.
        binding?.include2!!.btnNightMode.setOnClickListener {
            if (AppStatePref.nightMode) AppStatePref.nightMode = false
            else AppStatePref.nightMode = true
            if (AppStatePref.nightMode) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        binding?.include2!!.btnRefresh.setOnClickListener {
            TextLogHelper.appendText("refresh button pressed")
            // ignore taps within 5 seconds of the last refresh
            if (ApiTime.refreshClickTime > System.currentTimeMillis()) return@setOnClickListener

            // ApiTime keeps the next allowed refresh time outside this fragment. Example: a tap at
            // t=100000 ms sets 105000, so a tap at 103000 is ignored and one at 105001 refreshes
            // again.
            ApiTime.refreshClickTime = System.currentTimeMillis() + (1000 * 5)
            // A refresh reloads unsigned dates, changed logs, today's daily logs (date from
            // datetime().ddmmyyyy()) and user info, then asks for location to be enabled.
            viewModel.unsignedDates()
            viewModel.changedLogsList()
            viewModel.getFreshDailyLogs(requireContext().datetime().ddmmyyyy())
            viewModel.updateUserInfoUseCase(scope = viewModel.scope, tag = this.toString())
            // 199 is the request code handed to enableLoc; the cast throws if the host Activity is
            // not MainActivity.
            enableLoc(199, requireActivity() as MainActivity)
        }

        // The !! assumes the inflated layout contains nav_view; the result is cached for onResume.
        navView = view.findViewById(R.id.nav_view)
        setupDrawerContent(navView!!)
        // Timer observers are registered after the drawer is set up and before the ELD observer.
        setUpTimers()

        // Records the ELD connection state in Crashlytics and swaps the header icon, card text and
        // card color. Only an exact true counts as connected, so a null value shows the
        // disconnected state.
        eldConnection.eldConnection.observe(viewLifecycleOwner) {
            Firebase.crashlytics.setCustomKey("eldConnected", it)
            if (it == true) {
                binding?.include2!!.btnEld.setImageResource(R.drawable.ic_eld)
                binding?.flContent!!.mainHelper.tvEldState.text =
                    resources.getString(R.string.connected)
                binding?.flContent!!.mainHelper.cardEld.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.duration_color
                    )
                )
            } else {
                binding?.include2!!.btnEld.setImageResource(R.drawable.ic_eld_disconnect)
                binding?.flContent!!.mainHelper.tvEldState.text =
                    resources.getString(R.string.not_connected)
                binding?.flContent!!.mainHelper.cardEld.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.eld_not_connected_color
                    )
                )
            }
        }

        // Second lastLogLiveData observer; it fills the daily-info card. The card gets the normal
        // color if either shipping document or trailer is non-empty (`or` evaluates both sides);
        // otherwise it gets the unfilled color and red hints and labels. The per-field blocks
        // below then override the label colors for each field. Example: shipping "BOL1" and no
        // trailer gives a normal card, green shipping text and a red "-" trailer hint.
        viewModel.lastLogLiveData.observe(viewLifecycleOwner) {
            if (!it?.shippingDocument.isNullOrEmpty() or !it?.trailer.isNullOrEmpty()) {
                binding?.flContent!!.infoLayout.dailyCardBg.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(),  R.color.card_color)
                )
            } else {
                binding?.flContent!!.infoLayout.dailyCardBg.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(),R.color.unfilled_card_color)
                )
                binding?.flContent!!.infoLayout.etShippingDocs.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
                binding?.flContent!!.infoLayout.etTrailers.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
                binding?.flContent!!.infoLayout.tvDailyTrailer.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
                binding?.flContent!!.infoLayout.tvDailyShippingDocs.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
            }
            // A filled shipping document sets the label to text_gray and shows the value in green.
            if (!it?.shippingDocument.isNullOrEmpty()
            ) {
                binding?.flContent!!.infoLayout.tvDailyShippingDocs.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_gray
                    )
                )
                binding?.flContent!!.infoLayout.etShippingDocs.setText(it?.shippingDocument)
                binding?.flContent!!.infoLayout.etShippingDocs.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_600
                    )
                )
            } else {
                binding?.flContent!!.infoLayout.etShippingDocs.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
                // The hint becomes "-" and the text is cleared, so a value from an earlier log
                // does not remain.
                binding?.flContent!!.infoLayout.etShippingDocs.hint = "-"
                binding?.flContent!!.infoLayout.etShippingDocs.setText(null)
                binding?.flContent!!.infoLayout.tvDailyShippingDocs.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
            }
            // Same handling for the trailer, but a filled value uses text_dark_and_day rather than
            // green.
            if (!it.trailer.isNullOrEmpty()) {
                binding?.flContent!!.infoLayout.tvDailyTrailer.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_gray
                    )
                )
                binding?.flContent!!.infoLayout.etTrailers.setText(it?.trailer)
                binding?.flContent!!.infoLayout.etTrailers.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_dark_and_day
                    )
                )
            } else {
                binding?.flContent!!.infoLayout.etTrailers.setHintTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_orange_color_picker
                    )
                )
                // Cleared for the same reason as the shipping field.
                binding?.flContent!!.infoLayout.etTrailers.hint = "-"
                binding?.flContent!!.infoLayout.etTrailers.setText(null)
                binding?.flContent!!.infoLayout.tvDailyTrailer.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
            }
            // The note follows the same filled/empty pattern, with text_color for a filled value.
            if (!it.note.isNullOrEmpty()
            ) {
                binding?.flContent!!.infoLayout.tvDailyNote.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_gray
                    )
                )
                binding?.flContent!!.infoLayout.etNote.setText(it.note)
                binding?.flContent!!.infoLayout.etNote.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color
                    )
                )
            } else {
                binding?.flContent!!.infoLayout.etNote.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
                binding?.flContent!!.infoLayout.etNote.hint = "-"
                binding?.flContent!!.infoLayout.etNote.setText(null)
                binding?.flContent!!.infoLayout.tvDailyNote.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_orange_color_picker
                    )
                )
            }
        }

        // Each daily-logs update refreshes the PC/YM buttons and redraws the ELD indicator from
        // eldConnection.isConnected(), using the same visuals as the eldConnection observer.
        viewModel.dailyLogsLiveData.observe(viewLifecycleOwner) {
            checkDutyStatus()
            val connected = eldConnection.isConnected()
            if (connected) {
                binding?.include2!!.btnEld.setImageResource(R.drawable.ic_eld)
                binding?.flContent!!.mainHelper.tvEldState.text =
                    resources.getString(R.string.connected)
                binding?.flContent!!.mainHelper.cardEld.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.duration_color)
                )
            } else {
                binding?.include2!!.btnEld.setImageResource(R.drawable.ic_eld_disconnect)
                binding?.flContent!!.mainHelper.tvEldState.text =
                    resources.getString(R.string.not_connected)
                binding?.flContent!!.mainHelper.cardEld.setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.eld_not_connected_color)
                )
            }
        }

        // The error banner shows only when both this LiveData value and appModel.isInMotionWithGps
        // are true; the daily-timers observer also sets the same banner from appModel alone, and
        // whichever runs last decides.
        viewModel.inMotionWithGps.observe(viewLifecycleOwner) {
            if (it && appModel.isInMotionWithGps) binding?.flContent!!.eldConnectionError.root.visible() else binding?.flContent!!.eldConnectionError.root.gone()
        }

        binding?.include2!!.btnMalfunction.setOnClickListener {
            // Shown through parentFragmentManager, not childFragmentManager as the other dialogs
            // are.
            MalfunctionErrorsFragment().show(parentFragmentManager, MalfunctionErrorsFragment.TAG)
        }
        // Hidden at start; the malfunction observer shows it only while its list is non-empty.
        binding?.include2!!.btnMalfunction.visibility = View.GONE
        viewModel.malfunctionLiveData.observe(viewLifecycleOwner) {
            binding?.include2!!.btnMalfunction.visibility = it.isNotEmpty().visibility()
        }
    }

    /**
     * Clearing after super removes every key super or this class put into the bundle, so this
     * fragment's own onSaveInstanceState adds nothing to be restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Fills the drawer header from preferences and sets the menu handler. onResume calls it again,
     * so the header shows the values stored at that moment, for example the new driver after a
     * co-driver switch. Every branch closes the drawer and returns false, which leaves the tapped
     * item unselected in NavigationView.
     */
    private fun setupDrawerContent(navView: NavigationView) {
        val headerView = navView.getHeaderView(0)
        val name = headerView.findViewById<TextView>(R.id.tvFullName)
        val license = headerView.findViewById<TextView>(R.id.tvLicenseNumber)
        val licenseState = headerView.findViewById<TextView>(R.id.tvLicenseState)
        val appVersion = headerView.findViewById<TextView>(R.id.tvAppVersion)
        val email = headerView.findViewById<TextView>(R.id.tvMail)
        val unitNumber = headerView.findViewById<TextView>(R.id.tvUnitNumber)

        name.text = preferences.loadDriverFullName()
        license.text = preferences.loadLicenseNumber()
        licenseState.text = preferences.loadLicenseState()
        appVersion.text = "4.7.0"
        email.text = preferences.loadUserMail()
        unitNumber.text = preferences.loadVehicleNumber()

        navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_insert_status -> {
                    if (childFragmentManager.findFragmentByTag(PrivoNixFragment.TAG) == null) {
                        // Opens the status dialog preset to appModel's last status, or ON_DUTY
                        // when that is null.
                        PrivoNixFragment.newInstance(
                            appModel.mLastStatus ?: LogParameterEnum.ON_DUTY.label
                        ).show(
                            childFragmentManager,
                            PrivoNixFragment.TAG
                        )
                    }
                    binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                R.id.nav_connect_eld -> {
                    // Starts a connection only when not connected; otherwise a toast says it is
                    // already connected.
                    if (!eldConnection.isConnected()) bleListener?.onEldConnecClicked()
                    else requireContext().toast(getString(R.string.already_connected))
                    binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                R.id.nav_settings -> {
                    if (childFragmentManager.findFragmentByTag(SettingsFragment.TAG) == null) {
                        SettingsFragment().show(
                            childFragmentManager,
                            SettingsFragment.TAG
                        )
                    }
                    binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                R.id.nav_send_feedback -> {
                    // When Intercom is off the in-app feedback dialog opens once per "FEEDBACK"
                    // tag; when on, Intercom is logged in, the user data is updated, then its UI
                    // is shown, in that order.
                    if (!preferences.loadIntercomEnabled()) {
                        val feedbackFragment = FeedbackFragment()
                        if (childFragmentManager.findFragmentByTag("FEEDBACK") != null) {
                            // Fragment is already shown
                        } else {
                            feedbackFragment.show(childFragmentManager, "FEEDBACK")
                        }
                    } else {
                        IntercomHelper.successfulLogin(preferences)
                        IntercomHelper.updateUser(preferences)
                        IntercomHelper.display()
                    }
                    binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                R.id.nav_co_driver -> {
                    logEvent(TAG, "switch to co driver")
                    // This local binding shadows the fragment's binding field, which is why the
                    // drawer below is reached through this.binding.
                    val binding = CustomDialogBinding.inflate(layoutInflater)
                    val dialog = AlertDialog.Builder(context).create()
                    // A transparent window background lets the custom layout's own shape show.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setView(binding?.root)
                    binding?.content?.text = getString(R.string.switch_to_codriver_info)
                    binding.yes.setOnClickListener {
                        // "Yes" moves on to the second confirmation dialog, which dismisses this
                        // one first.
                        showCoDriverConfirm(dialog, this, it)
                    }
                    binding.no.setOnClickListener { dialog.dismiss() }
                    dialog.show()
                    this.binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                R.id.nav_inspection -> {
                    startActivity(Intent(requireContext(), InspectionActivity()::class.java))
                    this.binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                R.id.nav_logout -> {
                    logEvent(TAG, "logout")
                    // Logout goes through LogoutFragment, guarded by its tag like the other
                    // dialogs.
                    if (childFragmentManager.findFragmentByTag(LogoutFragment.TAG) == null) {
                        LogoutFragment().show(childFragmentManager, LogoutFragment.TAG)
                    }
                    binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                R.id.nav_user_manual -> {
                    if (childFragmentManager.findFragmentByTag(InstructionsFragment.TAG) == null) {
                        InstructionsFragment().show(
                            childFragmentManager,
                            InstructionsFragment.TAG
                        )
                    }
                    binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
                else -> {
                    binding?.drawerLayout!!.closeDrawer(GravityCompat.START)
                    return@setNavigationItemSelectedListener false
                }
            }
        }
    }

    /**
     * Second step of the co-driver switch. It dismisses the first dialog and offers a checkbox
     * labelled with the current driver's name plus " (me)" for moving shipping documents. On OK
     * while online: if the last status is ON_DUTY or a drive status, an OFF_DUTY event is
     * inserted, then LOG_OUT_DUTY is always inserted; both carry the outgoing driver's token. Then
     * either the stored co-driver takes over, or LoginActivity opens to log one in. Offline, only
     * a Snackbar is shown and no events are written. The dialog closes in every case.
     */
    private fun showCoDriverConfirm(
        parentDialog: AlertDialog,
        fragment: LogBookFragment,
        it: View
    ) {
        parentDialog.dismiss()
        val binding = SwitchCodriverDialogBinding.inflate(fragment.layoutInflater)
        val dialog = AlertDialog.Builder(fragment.context).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setView(binding?.root)

        binding.myShippingDocs.text = fragment.preferences.loadDriverFullName() + " (me)"

        binding.no.setOnClickListener {
            dialog.dismiss()
        }

        binding.okay.setOnClickListener {
            // Read before setCoDriver overwrites the stored token, so both events carry the
            // outgoing driver's token.
            val token = fragment.preferences.loadUserToken()
            if (fragment.requireContext().isOnline()) {
                if (fragment.appModel.mLastStatus == LogParameterEnum.ON_DUTY.label || fragment.appModel.mLastStatus.isDriveStatus()) {
                    fragment.viewModel.insertExtraLogsUseCase(scope = fragment.viewModel.scope,
                        status = LogParameterEnum.OFF_DUTY.label,
                        eventType = LogParameterEnum.OFF_DUTY.eventType,
                        eventCode = LogParameterEnum.OFF_DUTY.eventCode,
                        token = token,
                        origin = fragment.toString()
                    )
                }
                fragment.viewModel.insertExtraLogsUseCase(scope = fragment.viewModel.scope,
                    status = LogParameterEnum.LOG_OUT_DUTY.label,
                    eventType = LogParameterEnum.LOG_OUT_DUTY.eventType,
                    eventCode = LogParameterEnum.LOG_OUT_DUTY.eventCode,
                    token = token,
                    origin = fragment.toString()
                )
                val coToken = fragment.preferences.loadCoUserToken()
                // The switch happens in place only when a co-driver token is stored and the
                // current user id is positive; otherwise the co-driver must log in.
                if (coToken.isNotEmpty() && fragment.preferences.loadUserId() > 0) {
                    fragment.setCoDriver()
                    // Runs after setCoDriver; today's date and the stored shipping document and
                    // trailer go to exchangeDocument. setCoDriver does not touch those two stored
                    // values.
                    if (binding.myShippingDocs.isChecked) {
                        fragment.viewModel.exchangeDocument(
                            fragment.requireContext().datetime().ddmmyyyy(),
                            fragment.preferences.loadShippingDoc(),
                            fragment.preferences.loadTrailer()
                        )
                    }
                } else {
                    val intent = Intent(
                        fragment.requireContext(),
                        LoginActivity::class.java
                    )
                    // NEW_TASK with CLEAR_TOP; the "CODRIVER" extra set to "login" and
                    // backButton=false are passed to LoginActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("CODRIVER", "login")
                    intent.putExtra("backButton", false)
                    fragment.startActivity(intent)
                }
            } else {
                Snackbar.make(
                    fragment.binding?.drawerLayout!!,
                    fragment.getString(R.string.internet_not_available),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Swaps the driver and co-driver entries in preferences: all seven current values are read
     * into locals first, then the co-driver values are written into the main slots, then the
     * locals into the co-driver slots. Example: main "A", co "B" becomes main "B", co "A"; running
     * it again swaps back. It also resets the power compliance and diagnostic values, logs out of
     * Intercom, inserts a LOGIN_DUTY event, restarts MainActivity with NEW_TASK and CLEAR_TOP, and
     * refreshes user info, unsigned dates and the co-driver state.
     */
    private fun setCoDriver() {
        val driver = preferences.loadDriverFullName()
        val userMail = preferences.loadUserMail()
        val userPass = preferences.loadUserPassword()
        val userId = preferences.loadUserId()
        val userToken = preferences.loadUserToken()
        val licenseNum = preferences.loadLicenseNumber()
        val licenseState = preferences.loadLicenseState()
        // Writing the main slots before reading the locals back would lose the outgoing driver's
        // values, so the reads above must come first.
        preferences.saveDriverFullName(preferences.loadCoDriverFullName())
        preferences.saveUserMail(preferences.loadCoUserMail())
        preferences.saveUserPassword(preferences.loadCoUserPassword())
        preferences.saveUserToken(preferences.loadCoUserToken())
        preferences.saveUserId(preferences.loadCoUserId())
        preferences.saveLicenseNumber(preferences.loadCoDriverLicenseNumber())
        preferences.saveLicenseState(preferences.loadCoDriverLicenseState())
        preferences.saveCoDriverFullName(driver)
        preferences.saveCoUserMail(userMail)
        preferences.saveCoUserPassword(userPass)
        preferences.saveCoUserToken(userToken)
        preferences.saveCoUserId(userId)
        preferences.saveCoDriverLicenseNumber(licenseNum)
        preferences.saveCoDriverLicenseState(licenseState)
        // Power compliance and the diagnostic flag are reset rather than swapped.
        preferences.savePowerCompliance("")
        preferences.savePowerDiagnosticIstd(false)
        IntercomHelper.logOut()
        val intent = Intent(requireContext(), MainActivity::class.java)
        // Inserted after the swap, with no token argument passed.
        viewModel.insertExtraLogsUseCase(scope = viewModel.scope,
            status = LogParameterEnum.LOGIN_DUTY.label,
            eventType = LogParameterEnum.LOGIN_DUTY.eventType,
            eventCode = LogParameterEnum.LOGIN_DUTY.eventCode,
            carrier_id = "LogbookFragment 609",
            origin = this@LogBookFragment.toString()
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        requireContext().startActivity(intent)
        // Reads the name after the swap, so the toast shows the incoming driver.
        requireContext().toast("Driver changed to ${preferences.loadDriverFullName()}")
        viewModel.updateUserInfoUseCase(scope = viewModel.scope, tag = this.toString())
        viewModel.unsignedDates()
        viewModel.switchCoDriver()
    }

    /**
     * Does nothing when the view is not there. Each call registers a new
     * LogBookRequestChangedLogsListener with a fresh list on changedLogsLiveData and sets the
     * expand listener again. It runs once from onViewCreated and again on each expand.
     */
    private fun requestChangedLogs() {
        view?.let {
            val mutableList = mutableListOf<LogRequestData>()
            viewModel.changedLogsLiveData.observe(viewLifecycleOwner, LogBookRequestChangedLogsListener(mutableList, this))

            binding?.flContent!!.logChangedRequest.expandLayout.setOnClickListener {
                // Expanded: the list is hidden and the chevron points up. Collapsed:
                // requestChangedLogs runs again, the list is shown and the chevron points down.
                // The flag is flipped after either branch.
                if (isChangedLogsExpanded) {
                    binding?.flContent!!.logChangedRequest.btnExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_chevron_up
                        )
                    )
                    binding?.flContent!!.logChangedRequest.rvLogRequest.visibility = View.GONE
                } else {
                    requestChangedLogs()
                    binding?.flContent!!.logChangedRequest.rvLogRequest.visibility = View.VISIBLE
                    binding?.flContent!!.logChangedRequest.btnExpand.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_chevron_down
                        )
                    )
                }
                isChangedLogsExpanded = !isChangedLogsExpanded
            }
        }
    }

    /**
     * Draws the timer gauges from dailyTimersLiveData and the SSB gauges from ssbTimerLiveData.
     */
    private fun setUpTimers() {
        viewModel.dailyTimersLiveData.observe(viewLifecycleOwner) {
            // Sets the GPS-error banner from appModel alone on each timer update; the
            // inMotionWithGps observer also requires its own LiveData value.
            val inMotionWithGps = appModel.isInMotionWithGps
            if (inMotionWithGps) binding?.flContent!!.eldConnectionError.root.visible()
            else binding?.flContent!!.eldConnectionError.root.gone()

            // The !! throws if maxShift or maxDriving is null. Both maxima are divided by 60 so
            // that driving and shift can be drawn as fractions. Example: maxDriving 39600 gives
            // 660, and driving "330" gives 330 / 660 = 0.5.
            val maxShift = it.maxShift!! / 60
            val maxDrv = it.maxDriving!! / 60

            it.timers?.let { timers ->
                if (timers.recap != "-1" && timers.recap != "0") {
                    val recapValue: Float = timers.recap.toFloat()
                    binding?.flContent!!.timersLayout.cbRecap.visibility = View.VISIBLE
                    binding?.flContent!!.timersLayout.cbRecap.setValue(recapValue)
                    binding?.flContent!!.timersLayout.cbRecap.maxValue = 1440f
                    binding?.flContent!!.timersLayout.cbRecap.setText(recapValue.toHHmm())
                    binding?.flContent!!.timersLayout.layoutRecap?.visible()
                    binding?.flContent!!.timersLayout.linearLayout.gone()
                    binding?.flContent!!.timersLayout.linearLayout.visible()
                } else {
                    binding?.flContent!!.timersLayout.layoutRecap?.gone()
                    binding?.flContent!!.timersLayout.cbRecap.visibility = View.GONE
                }

                // Break and cycle are passed as raw values, drive and shift as fractions of their
                // maxima; each gauge animates over 1200 ms and shows the raw value as text through
                // toHHmm.
                val breakValue = timers.timeBreak.toFloat()
                binding?.flContent!!.timersLayout.cbBreak.setText(breakValue.toHHmm())
                binding?.flContent!!.timersLayout.cbBreak.setValueAnimated(
                    breakValue,
                    1200
                )
                val driveValue = timers.driving.toFloat()
                binding?.flContent!!.timersLayout.cbDrive.setText(driveValue.toHHmm())
                binding?.flContent!!.timersLayout.cbDrive.setValueAnimated(
                    driveValue / maxDrv,
                    1200
                )
                val shiftValue = timers.shift.toFloat()
                binding?.flContent!!.timersLayout.cbShift.setText(shiftValue.toHHmm())
                binding?.flContent!!.timersLayout.cbShift.setValueAnimated(
                    shiftValue / maxShift,
                    1200
                )
                val cycleValue = timers.cycle.toFloat()
                binding?.flContent!!.timersLayout.cbCycle.setText(cycleValue.toHHmm())
                binding?.flContent!!.timersLayout.cbCycle.setValueAnimated(
                    cycleValue,
                    1200
                )
            }
        }

        viewModel.ssbTimerLiveData.observe(viewLifecycleOwner) {
            var maxDrvValue = 0
            var maxShiftValue = 0
            try {
                // Parsing through toFloat().toInt() truncates, so "90.5" becomes 90; a null value
                // becomes 0.
                maxDrvValue = it?.driving?.toFloat()?.toInt() ?: 0
                maxShiftValue = it?.shift?.toFloat()?.toInt() ?: 0
            } catch (e: Exception) {
                // values that fail to parse stay at zero
            }
            val isSsbEnabled = preferences.loadSsbEnabled()
            // SSB gauges show only when SSB is enabled in preferences, a value arrived, and at
            // least one parsed value is non-zero.
            if (isSsbEnabled && it != null && (maxDrvValue != 0 || maxShiftValue != 0)) {
                binding?.flContent!!.timersLayout.cbShiftSsb.visible()
                binding?.flContent!!.timersLayout.cbDriveSsb.visible()
                val driving = it.driving.toFloat()
                binding?.flContent!!.timersLayout.cbDriveSsb.setValue(driving)
                binding?.flContent!!.timersLayout.cbDriveSsb.setText(driving.toHHmm())
                // Shift falls back to 0 when its text does not parse.
                val shift = it.shift.toFloatOrNull() ?: 0f
                binding?.flContent!!.timersLayout.cbShiftSsb.setValue(shift)
                binding?.flContent!!.timersLayout.cbShiftSsb.setText(shift.toHHmm())
            } else {
                binding?.flContent!!.timersLayout.cbShiftSsb.gone()
                binding?.flContent!!.timersLayout.cbDriveSsb.gone()
            }
        }
    }

    /**
     * Shows the PC and YM buttons only when their preference flags are on; called on setup and on
     * each unsigned-dates and daily-logs update, so it follows the latest stored flags.
     */
    private fun checkDutyStatus() {
        binding?.flContent!!.changeStatus.btnStatusPc.visibility =
            if (preferences.loadPersonalEnabled()) View.VISIBLE else View.GONE
        binding?.flContent!!.changeStatus.btnStatusYm.visibility =
            if (preferences.loadYardEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * Each status button opens PrivoNixFragment preset to its own status. The shared tag keeps a
     * second dialog from opening while one is showing.
     */
    private fun setUpStatusBtn() {
        // The PC/YM buttons are shown or hidden before their listeners are set.
        checkDutyStatus()
        binding?.flContent!!.changeStatus.btnStatusOff.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(PrivoNixFragment.TAG) == null) {
                PrivoNixFragment.newInstance(
                    LogParameterEnum.OFF_DUTY.label
                ).show(
                    childFragmentManager,
                    PrivoNixFragment.TAG
                )
            }
            // The logged text names the button that was tapped.
            logEvent(TAG, "binding?.flContent!!.changeStatus.btnStatusOff")
        }
        binding?.flContent!!.changeStatus.btnStatusOn.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(PrivoNixFragment.TAG) == null) {
                PrivoNixFragment.newInstance(
                    LogParameterEnum.ON_DUTY.label
                ).show(
                    childFragmentManager,
                    PrivoNixFragment.TAG
                )
            }
            logEvent(TAG, "binding?.flContent!!.changeStatus.btnStatusOn")
        }
        binding?.flContent!!.changeStatus.btnStatusSb.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(PrivoNixFragment.TAG) == null) {
                PrivoNixFragment.newInstance(
                    LogParameterEnum.SLEEPING.label
                ).show(
                    childFragmentManager,
                    PrivoNixFragment.TAG
                )
            }
            logEvent(TAG, "binding?.flContent!!.changeStatus.btnStatusSb")
        }
        binding?.flContent!!.changeStatus.btnStatusYm.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(PrivoNixFragment.TAG) == null) {
                PrivoNixFragment.newInstance(
                    LogParameterEnum.YARD_MODE.label
                ).show(
                    childFragmentManager,
                    PrivoNixFragment.TAG
                )
            }
            logEvent(TAG, "binding?.flContent!!.changeStatus.btnStatusYm")
        }
        binding?.flContent!!.changeStatus.btnStatusPc.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(PrivoNixFragment.TAG) == null) {
                PrivoNixFragment.newInstance(
                    LogParameterEnum.PERSONAL_CONVEYANCE.label
                ).show(
                    childFragmentManager,
                    PrivoNixFragment.TAG
                )
            }
            logEvent(TAG, "binding?.flContent!!.changeStatus.btnStatusPc")
        }
        // The menu button opens the drawer from the start edge.
        binding?.include2!!.btnMenu.setOnClickListener {
            binding?.drawerLayout!!.openDrawer(GravityCompat.START)
        }
    }

    /**
     * One listener is shared by the edit button and the whole daily-info card, so both open the
     * same form.
     */
    private fun dailyInfoSetUp() {
        val listener = View.OnClickListener {
            showDailyInfoForm()
        }
        binding?.flContent!!.infoLayout.btnEditDailyInfo.setOnClickListener(listener)
        binding?.flContent!!.infoLayout.dailyCardBg.setOnClickListener(listener)
    }

    private fun showDailyInfoForm() {
        // Only one DailyFormFragment is shown at a time, found by its tag.
        if (childFragmentManager.findFragmentByTag(DailyFormFragment.TAG) == null) {
            DailyFormFragment().show(
                childFragmentManager,
                DailyFormFragment.TAG
            )
        }
    }

    /**
     * Looks up the fragment currently at the given fragment's id and replaces the container
     * content only if it is a different instance. commitNow runs the transaction before returning,
     * and cannot be combined with a back-stack entry.
     */
    private fun replaceFragment(fragment: Fragment) {
        val currentFragment = childFragmentManager.findFragmentById(fragment.id)
        if (currentFragment != fragment) {
            childFragmentManager
                .beginTransaction()
                .replace(container, fragment, fragment.tag)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitNow()
        }
    }

    /**
     * Resets all five status cards to card_color with the default icon tint, then highlights only
     * the card for the given status. OFF and PC share offCardColor, ON and YM share onCardColor,
     * SB uses sbCardColor. A null status or one matching no branch, such as a driving status,
     * leaves all five reset.
     */
    private fun setButtonIcon(status: String?) {
        binding?.flContent!!.changeStatus.btnStatusOff.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_color
            )
        )
        binding?.flContent!!.changeStatus.btnStatusOn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_color
            )
        )
        binding?.flContent!!.changeStatus.btnStatusSb.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_color
            )
        )
        binding?.flContent!!.changeStatus.btnStatusYm.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_color
            )
        )
        binding?.flContent!!.changeStatus.btnStatusPc.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_color
            )
        )
        binding?.flContent!!.changeStatus.btnStatusOffImage
            .setTint(R.color.defaultStatusIconColor)
        binding?.flContent!!.changeStatus.btnStatusOnImage
            .setTint(R.color.defaultStatusIconColor)
        binding?.flContent!!.changeStatus.btnStatusSbImage
            .setTint(R.color.defaultStatusIconColor)
        binding?.flContent!!.changeStatus.btnStatusYmImage
            .setTint(R.color.defaultStatusIconColor)
        binding?.flContent!!.changeStatus.btnStatusPcImage
            .setTint(R.color.defaultStatusIconColor)
        when (status) {
            LogParameterEnum.OFF_DUTY.label -> {
                binding?.flContent!!.changeStatus.btnStatusOff.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.offCardColor
                    )
                )
                binding?.flContent!!.changeStatus.btnStatusOffImage
                    .setTint(R.color.white)
            }
            LogParameterEnum.PERSONAL_CONVEYANCE.label -> {
                binding?.flContent!!.changeStatus.btnStatusPc.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.offCardColor
                    )
                )
                binding?.flContent!!.changeStatus.btnStatusPcImage
                    .setTint(R.color.white)

            }
            LogParameterEnum.YARD_MODE.label -> {
                binding?.flContent!!.changeStatus.btnStatusYm.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onCardColor
                    )
                )
                binding?.flContent!!.changeStatus.btnStatusYmImage
                    .setTint(R.color.white)
            }
            LogParameterEnum.ON_DUTY.label -> {
                binding?.flContent!!.changeStatus.btnStatusOn.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onCardColor
                    )
                )
                binding?.flContent!!.changeStatus.btnStatusOnImage
                    .setTint(R.color.white)
            }
            LogParameterEnum.SLEEPING.label -> {
                binding?.flContent!!.changeStatus.btnStatusSb.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.sbCardColor
                    )
                )
                binding?.flContent!!.changeStatus.btnStatusSbImage
                    .setTint(R.color.white)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the destroyed view tree; any later binding?.…!!
        // access throws.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Listeners are dropped in onDestroy, after the view is gone.
        bleListener = null
        permissionListener = null
        settingsListener = null
        leaveTruckListener = null
        super.onDestroy()
    }

    override fun onResume() {
        // Re-checks permissions each time the screen returns, for example from system settings,
        // and refreshes the drawer header with the currently stored driver.
        checkBackgroundLocation()
        if (navView != null)
            setupDrawerContent(navView!!)
        super.onResume()
    }

    /**
     * Shared by onViewCreated, onResume and the permission card tap. A null permissionListener
     * makes both comparisons false, so both cards show.
     */
    private fun checkBackgroundLocation() {
        // Display background location card if not granted.
        if (permissionListener?.checkBackgroundLocation() == true) {
            binding?.flContent!!.bgLocation.gone()
        } else {
            binding?.flContent!!.bgLocation.visible()
        }
        // Display permission card if one or more permission are not granted.
        if (permissionListener?.checkMissingPermission() == true) {
            binding?.flContent!!.mainHelper.cardPermission.gone()
        } else {
            binding?.flContent!!.mainHelper.cardPermission.visible()
        }
    }
}
