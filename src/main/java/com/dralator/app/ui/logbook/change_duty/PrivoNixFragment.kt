/*
 * A fragment screen where the driver picks a duty status, checks location, shipping documents,
 * trailers and notes, and saves a manual log entry through PrivoNixViewModel. The view model holds
 * the selected status, documents, trailers, remarks, last log and daily timers as LiveData. The
 * fragment observes these to paint the status cards, timer bars and text fields, and it writes
 * user edits back into them. Saving builds a Log from the fields, the stored coordinates and the
 * odometer and engine-hour preferences, then checks location and notes, and calls insertlastlog
 * behind a loading dialog that offers retry or offline save on failure. The status passed to
 * newInstance seeds the view model only while its status is still empty.
 */
package com.dralator.app.ui.logbook.change_duty

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.IPermissionListener
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.gone
import com.dralator.app.commons.setTint
import com.dralator.app.commons.visible
import com.dralator.app.databinding.FragmentPrivoNixBinding
import com.dralator.app.databinding.FragmentLoadingBinding
import com.dralator.app.eld.AppModel
import com.dralator.app.eld.GPSTracker
import com.dralator.app.extensions.toHHmm
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.RemarkData
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.ldralighieri.corbind.widget.textChanges
import com.dralator.app.pref.getLastLat
import com.dralator.app.pref.getLastLng
import com.dralator.app.pref.getAddress
import com.dralator.app.pref.setLastGpsSavingTime
import com.dralator.app.pref.setLatGps
import com.dralator.app.pref.setLngGps

@AndroidEntryPoint
class PrivoNixFragment : Hilt_PrivoNixFragment() {

    /**
     * Scoped to this fragment by viewModels(), so its values outlive view recreation; onCreate
     * relies on that to avoid overwriting a status that is already chosen.
     */
    val viewModel: PrivoNixViewModel by viewModels()

    @Inject
    lateinit var preferences: IPreference

    @Inject
    lateinit var appModel: AppModel

    /**
     * Set by the text watchers when a field differs from the stored preference value; while true,
     * lastLogLiveData no longer overwrites that field.
     */
    var docEditByUser = false
    var trailerEditByUser = false

    lateinit var binding: FragmentPrivoNixBinding
    lateinit var permissionListener: IPermissionListener
    val container = R.id.change_duty_frame

    /**
     * Assigned only by the save click; the retry and offline buttons check isInitialized first, so
     * they do nothing before a save attempt.
     */
    lateinit var newLog: Log
    var gps: GPSTracker? = null

    var current = ""
    /**
     * Default to "0" and are replaced from TrackingPref in onViewCreated only when
     * lastLatLngValid() is true; the saved Log reads TrackingPref directly instead of these.
     */
    var lat = "0"
    var long = "0"

    override fun onAttach(context: Context) {
        // The host must implement IPermissionListener, otherwise this cast throws
        // ClassCastException while the fragment attaches.
        permissionListener = context as IPermissionListener
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireContext() works before super.onCreate because the context is already attached in
        // onAttach; the tracker is released in onDestroy.
        gps = GPSTracker(requireContext())
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            if (viewModel.status.value?.isEmpty() == true)
                // If the "status" key is missing, the null value becomes the string "null".
                viewModel.setStatus(arg["status"].toString())
        }
        android.util.Log.w("PrivoNixViewModel", "onCreate: ${viewModel.hashCode()}")
    }


    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the address and the permission banner reflect changes made
        // while the screen was away.
        binding.privoNixFrame.etLocation.setText(TrackingPref.getAddress())
        binding.privoNixFrame.etLocation.error = null
        setUpLocationCard()
        AppStatePref.currentPage = "MessageFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tags Crashlytics reports with this screen's TAG.
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentPrivoNixBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        val TAG = "change_duty_fragment"
        fun newInstance(status: String) =
            PrivoNixFragment().also {
                it.arguments = bundleOf("status" to status)
            }
    }

    /**
     * Shows the allowLocation banner unless fine location is granted; a null context makes the
     * comparison false, so the banner is shown.
     */
    private fun setUpLocationCard() {
        if (context?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (context?.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                binding.allowLocation.gone()
            } else {
                binding.allowLocation.visible()
            }
        } else {
            binding.allowLocation.visible()
        }
    }


    /**
     * Binds the timer bars to dailyTimersLiveData and wires the navigation and status buttons.
     */
    private fun setUpTimers() {
        viewModel.dailyTimersLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            val shift = response.maxShift!! / 60
            val driving = response.maxDriving!! / 60

            response.timers?.let {
                val breakTime = it.timeBreak.toFloat()
                // Break and cycle pass their raw values to the bar, unlike drive and shift, which
                // are divided by their limits.
                binding.currentSatus.cbBreak.setValue(breakTime)
                binding.currentSatus.cbBreak.setText(breakTime.toHHmm())

                val dr = it.driving.toFloat()
                binding.currentSatus.cbDrive.setValue(dr.toFloat() / driving)
                binding.currentSatus.cbDrive.setText(dr.toHHmm())

                val sh = it.shift.toFloat()
                binding.currentSatus.cbShift.setValue(sh.toFloat() / shift)
                binding.currentSatus.cbShift.setText(sh.toHHmm())

                val cycle = it.cycle.toFloat()
                binding.currentSatus.cbCycle.setValue(cycle)
                binding.currentSatus.cbCycle.setText(cycle.toHHmm())
                val recap = it.recap
                // A recap of "-1" or "0" hides the recap bar; any other value must parse as a
                // float.
                if (recap != "-1" && recap != "0") {
                    val r = recap.toFloat()
                    binding.currentSatus.cbRecap.visibility = View.VISIBLE
                    binding.currentSatus.cbRecap.setValue(r.toFloat())
                    binding.currentSatus.cbRecap.setText(r.toHHmm())
                } else {
                    binding.currentSatus.cbRecap.visibility = View.GONE
                }
            }
        }
        binding.topBackBar.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnMenuBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // Each status button only sets the view model status; the observer in initStatusLayout
        // repaints the cards.
        binding.privoNix.btnStatusOff.setOnClickListener { changeStatus(LogParameterEnum.OFF_DUTY.label) }
        binding.privoNix.btnStatusOn.setOnClickListener { changeStatus(LogParameterEnum.ON_DUTY.label) }
        binding.privoNix.btnStatusSb.setOnClickListener { changeStatus(LogParameterEnum.SLEEPING.label) }
        binding.privoNix.btnStatusPc.setOnClickListener { changeStatus(LogParameterEnum.PERSONAL_CONVEYANCE.label) }
        binding.privoNix.btnStatusYm.setOnClickListener { changeStatus(LogParameterEnum.YARD_MODE.label) }
    }

    private fun openRemarks() {
        // Ignore repeated opens within one second
        if (ApiTime.openRemarksTime > System.currentTimeMillis()) return
        ApiTime.openRemarksTime = System.currentTimeMillis() + 1000
        // The cast throws if the remarks value is null or is not an ArrayList.
        val data = viewModel.remarksLiveData.value as ArrayList<RemarkData>
        // When the dialog saves, the remarks go to the view model, and the remarksLiveData
        // observer then rewrites the notes field.
        RemarksDialogFragment.newInstance(data).apply {
            this.setRemarksListener(object : RemarksDialogFragment.RemarkListener {
                override fun onSave(remarks: List<RemarkData>) {
                    this@PrivoNixFragment.viewModel.setRemarks(remarks)
                }
            })
        }.takeIf { fragment ->
            !fragment.isAdded && !fragment.isVisible && !fragment.isInLayout && parentFragmentManager.findFragmentByTag(
                fragment.tag
            ) == null
        }?.apply {
            show(parentFragmentManager, this.tag ?: "")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One loading dialog is shared by save, retry and offline; its processing and error
        // layouts are toggled by each handler.
        val bind = FragmentLoadingBinding.inflate(layoutInflater)
        val alert =
            AlertDialog.Builder(requireContext()).setView(bind.root).create().apply {
                window?.setBackgroundDrawableResource(
                    android.R.color.transparent
                )
            }

        // Stores the last built log locally through insertlastofflinelog, then closes the dialog
        // and leaves the screen if it is still shown.
        bind.btnOffline.setOnClickListener {
            if (this::newLog.isInitialized) {
                viewModel.insertlastofflinelog(newLog)
                alert?.dismiss()
                if (this.isAdded && this.isVisible) parentFragmentManager.popBackStack()
            }
        }

        // Resends the same newLog that the last save built, without reading the form again.
        bind.btnRetry.setOnClickListener {
            if (this::newLog.isInitialized) {
                bind.networkErrorLayout.gone()
                bind.networkProcessing.visible()
                viewModel.insertlastlog(newLog) { response ->
                    if (this.isAdded || this.isVisible) {
                        if (response != null && response.status) {
                            alert?.dismiss()
                            parentFragmentManager.popBackStack()
                        } else {
                            // A null or empty message is treated as a network error, offering
                            // retry and offline. A server message is shown with both buttons
                            // hidden.
                            if (response?.message.isNullOrEmpty()) {
                                bind.btnOffline.visible()
                                bind.btnRetry.visible()
                                bind.errorText.text = getString(R.string.network_error_title)
                            } else {
                                bind.btnOffline.gone()
                                bind.btnRetry.gone()
                                bind.errorText.text = response?.message
                            }
                            bind.networkProcessing.gone()
                            bind.networkErrorLayout.visible()
                        }
                    } else {
                        android.util.Log.e("TAG", "view not added")
                    }
                }
            }
        }

        setUpTimers()
        binding.privoNixFrame.etLocation.setText(TrackingPref.getAddress())

        // Empty text is never pushed to the view model, so clearing the field leaves the previous
        // documents value in place.
        binding.privoNixFrame.etDocuments.textChanges().onEach {
            docEditByUser = (it.toString() != preferences.loadShippingDoc())
            if (viewModel.documents.value != it.toString() && it.isNotEmpty()) {
                viewModel.documents.value = it.toString()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.privoNixFrame.etTrailers.textChanges().onEach {
            trailerEditByUser = (it.toString() != preferences.loadTrailer())
            if (viewModel.trailers.value != it.toString() && it.isNotEmpty()) {
                viewModel.trailers.value = it.toString()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Prefills documents and trailers from the last log only for fields the user has not
        // changed away from the stored preference.
        viewModel.lastLogLiveData.observe(viewLifecycleOwner) { log ->
            if (!docEditByUser) viewModel.documents.value = log.shippingDocument
            if (!trailerEditByUser) viewModel.trailers.value = log.trailer
        }
        binding.privoNixFrame.etLocation.error = null
        if (TrackingPref.lastLatLngValid()) {
            lat = TrackingPref.getLastLat().toString()
            long = TrackingPref.getLastLng().toString()
        }
        // Personal conveyance and yard mode buttons appear only when enabled in preferences.
        binding.privoNix.btnStatusPc.visibility =
            if (preferences.loadPersonalEnabled()) View.VISIBLE else View.GONE
        binding.privoNix.btnStatusYm.visibility =
            if (preferences.loadYardEnabled()) View.VISIBLE else View.GONE

        binding.btnSave.setOnClickListener {
            // Disabled against double taps; re-enabled on each validation failure and after the
            // insert callback.
            binding.btnSave.isEnabled = false
            // Empty notes become null. Trailers and documents become null only when blank after
            // trimming, but are otherwise kept untrimmed.
            val notes = binding.privoNixFrame.etNotes.text.toString().takeIf { it.isNotEmpty() }
            bind.networkErrorLayout.gone()
            bind.networkProcessing.visible()
            val trailersFinal =
                binding.privoNixFrame.etTrailers.text.toString().takeIf { it.trim().isNotEmpty() }
            val documentsFinal =
                binding.privoNixFrame.etDocuments.text.toString().takeIf { it.trim().isNotEmpty() }
            // Personal conveyance always needs notes. Otherwise the preference can waive them, and
            // only ON_DUTY requires them. For example, OFF_DUTY with the waiver off gives false.
            val isNotesRequired = when {
                viewModel.status.value == LogParameterEnum.PERSONAL_CONVEYANCE.label -> true
                else -> {
                    if (preferences.loadLogNoteNotRequired()) {
                        false
                    } else {
                        viewModel.status.value == LogParameterEnum.ON_DUTY.label
                    }
                }
            }
            val location = binding.privoNixFrame.etLocation.text.toString()
            // Without any valid location source, fall back to the local GPS tracker
            if (!TrackingPref.gpsValid() && !TrackingPref.fusedValid() && !TrackingPref.eldValid()) {
                // Writes the tracker's fix and its time into TrackingPref so the getLastLat and
                // getLastLng calls below read it.
                if (gps != null && gps!!.canGetLocation()) {
                    val latitude = gps?.latitude
                    val longitude = gps?.longitude
                    if (latitude != null && longitude != null) {
                        TrackingPref.setLastGpsSavingTime(
                            System.currentTimeMillis()
                        )
                        TrackingPref.setLatGps(latitude.toFloat())
                        TrackingPref.setLngGps(longitude.toFloat())
                    }
                }
            }
            val coordinates = Coordinates(TrackingPref.getLastLat().toDouble(), TrackingPref.getLastLng().toDouble())
            // Built before validation, so a rejected attempt still replaces newLog for the retry
            // and offline buttons.
            newLog = Log(
                eventCode = viewModel.eventCode,
                eventType = viewModel.eventType,
                geolocation = location,
                coordinates = coordinates,
                date = currentDateTime(requireContext()).toString(),
                dutyStatus = viewModel.status.value,
                odometer = preferences.loadLastOdometrStat(),
                engineHours = preferences.loadEngineHoursStat().toDoubleOrNull(),
                name = "driver",
                notes = notes,
                origin = "manual",
                shippingDocument = documentsFinal,
                trailer = trailersFinal
            )

            // An empty location marks the field and stops the save.
            if (location.isEmpty()) {
                binding.privoNixFrame.etLocation.error =
                    getString(R.string.field_cannot_be_blank)
                binding.btnSave.isEnabled = true
                return@setOnClickListener
            } else if (binding.privoNixFrame.etNotes.text!!.length < 4 && isNotesRequired) {
                openRemarks()
                binding.btnSave.isEnabled = true
                return@setOnClickListener
            } else {
                binding.privoNixFrame.etNotes.error = null
            }

            // Shown only after validation passes, so failed checks never show the loading dialog.
            alert.show()
            viewModel.insertlastlog(newLog) { response ->
                if (this.isAdded && this.isVisible) {
                    if (response != null && response.status) {
                        try {
                            // Exceptions from popBackStack are caught and ignored, so the dialog
                            // is still dismissed.
                            parentFragmentManager.popBackStack()
                        } catch (_: Exception) {

                        }
                        alert?.dismiss()
                    } else {
                        bind.networkProcessing.gone()
                        if (response?.message.isNullOrEmpty()) {
                            bind.btnOffline.visible()
                            bind.btnRetry.visible()
                            bind.errorText.text = getString(R.string.network_error_title)
                        } else {
                            bind.btnOffline.gone()
                            bind.btnRetry.gone()
                            bind.errorText.text = response?.message
                        }
                        bind.networkErrorLayout.visible()
                    }
                }
                binding.btnSave.isEnabled = true
            }
        }

        binding.allowLocation.setOnClickListener {
            permissionListener.requireMissingPermission()
        }

        binding.privoNixFrame.btnQuickNote.setOnClickListener {
            openRemarks()
        }

        viewModel.remarksLiveData.observe(viewLifecycleOwner) {
            // The !! throws if any remark has a null checked flag.
            val checked = it.filter { it.checked!! }
            val joinToString = checked.joinToString(separator = "") {
                it.remark
            }
            var s = ""
            if (joinToString.isNotEmpty()) {
                // Notes are limited to 40 characters: keep only the remarks that fit
                if (joinToString.length > 40) {
                    checked.forEach {
                        // Keeps the total at 40 or less and tries each remark in order. For
                        // remarks of 30, 15 and 8 characters, 30 is kept, 15 is skipped (45) and 8
                        // is kept (38).
                        if (s.length + it.remark.length < 41)
                            s += it.remark
                    }
                    binding.privoNixFrame.etNotes.setText(s)
                } else {
                    binding.privoNixFrame.etNotes.setText(joinToString)
                }
            } else {
                binding.privoNixFrame.etNotes.setText("")
            }
        }
        // setText runs only when the text differs, which stops an endless exchange with the
        // textChanges watcher above.
        viewModel.documents.observe(
            viewLifecycleOwner
        ) { if (binding.privoNixFrame.etDocuments.text.toString() != it) binding.privoNixFrame.etDocuments.setText(it) }
        viewModel.trailers.observe(
            viewLifecycleOwner
        ) { if (binding.privoNixFrame.etTrailers.text.toString() != it) binding.privoNixFrame.etTrailers.setText(it) }

        binding.btnCancel.setOnClickListener { parentFragmentManager.popBackStack() }
        initStatusLayout()
    }

    private fun initStatusLayout() {
        // Each change first resets every card, then highlights the matching one; an unknown status
        // leaves all cards in their default colors.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            setDefaultIcon()
            when (status) {
                LogParameterEnum.ON_DUTY.label -> {
                    binding.privoNix.btnStatusOn.setCardBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.onCardColor)
                    )
                    binding.privoNix.btnStatusOnImage.setTint(R.color.white)
                }

                LogParameterEnum.OFF_DUTY.label -> {
                    binding.privoNix.btnStatusOff.setCardBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.offCardColor)
                    )
                    binding.privoNix.btnStatusOffImage.setTint(R.color.white)
                }

                LogParameterEnum.SLEEPING.label -> {
                    binding.privoNix.btnStatusSb.setCardBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.sbCardColor)
                    )
                    binding.privoNix.btnStatusSbImage.setTint(R.color.white)
                }
                LogParameterEnum.PERSONAL_CONVEYANCE.label -> {
                    binding.privoNix.btnStatusPc.setCardBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.offCardColor)
                    )
                    binding.privoNix.btnStatusPcImage.setTint(R.color.white)
                }

                LogParameterEnum.YARD_MODE.label -> {
                    binding.privoNix.btnStatusYm.setCardBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.onCardColor)
                    )
                    binding.privoNix.btnStatusYmImage.setTint(R.color.white)
                }
            }
        }
    }


    private fun changeStatus(status: String) {
        viewModel.setStatus(status)
    }

    /**
     * Restores the neutral card color and icon tint on all five status buttons.
     */
    private fun setDefaultIcon() {
        binding.privoNix.btnStatusOff.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_color
            )
        )
        binding.privoNix.btnStatusOn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.card_color
            )
        )
        binding.privoNix.btnStatusSb.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.privoNix.btnStatusPc.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.privoNix.btnStatusYm.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.privoNix.btnStatusOffImage.setTint(R.color.defaultStatusIconColor)
        binding.privoNix.btnStatusOnImage.setTint(R.color.defaultStatusIconColor)
        binding.privoNix.btnStatusSbImage.setTint(R.color.defaultStatusIconColor)
        binding.privoNix.btnStatusPcImage.setTint(R.color.defaultStatusIconColor)
        binding.privoNix.btnStatusYmImage.setTint(R.color.defaultStatusIconColor)
    }

    override fun onDestroy() {
        // Stops the tracker created in onCreate and drops the reference.
        gps?.stopUsingGPS()
        gps = null

        super.onDestroy()
    }

}
