/*
 * A full-screen dialog for editing one duty-status entry of a day's logbook. It reads the entry,
 * the day's logs and the viewed day from its arguments, so it must be built through newInstance.
 * The entry is copied into a working Log, and the user changes status, times and text fields on
 * that copy. Time picks go through the view model's start and end LiveData; their observers write
 * the copy's dates and redraw a graph bar, red when the range overlaps an entry with eventType 1
 * and eventCode 3. Save validates the input, removes the original from the active logs, inserts
 * the copy and hands the result to the view model.
 */
package com.dralator.app.ui.logbook.update_duty

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.dralator.app.R
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.active
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.deleteLog
import com.dralator.app.commons.detectActive
import com.dralator.app.commons.detectInActive
import com.dralator.app.commons.detectNextDrivingStart
import com.dralator.app.commons.detectPreDrivingEnd
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.hideKeyboard
import com.dralator.app.commons.insertLog
import com.dralator.app.commons.sequenced
import com.dralator.app.commons.setTint
import com.dralator.app.commons.toast
import com.dralator.app.databinding.CustomDialogBinding
import com.dralator.app.databinding.FragmentUpdateDutyBinding
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.long_
import com.dralator.app.extensions.toHHmm
import com.dralator.app.network.model.Log
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class UpdateDutyFragment : Hilt_UpdateDutyFragment() {
    /**
     * When true, the start and end pickers accept a time without the neighbour-boundary check, as
     * long as the start stays before the end. Set from the "newInsert" argument.
     */
    var newInsert = false

    @Inject
    lateinit var preferences: IPreference

    /**
     * setStyle only affects a dialog created after it, so it has to run here, before onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

    }

    /**
     * The working copy. Observers, status buttons and save mutate it; it is what gets drawn and
     * inserted.
     */
    lateinit var selected: Log
    /**
     * The entry as passed in. Save looks it up in the active logs with contains/indexOf, so it is
     * never modified.
     */
    lateinit var log: Log
    /**
     * The day's logs as passed in. They supply the neighbour bounds, the overlap check in canEdit
     * and the input to detectActive/detectInActive.
     */
    lateinit var adata: ArrayList<Log>
    val strokeWidth = 5f
    var status = LogParameterEnum.OFF_DUTY.label

    /**
     * eventType/eventCode are set by changeFragmentByStatus and copied into selected only on save.
     * ON is 1/4, OFF 1/1, SB 1/2, YM 3/2 and PC 3/1.
     */
    var eventType = 1
    var eventCode = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unchecked casts. Opening the fragment without these arguments throws here.
        log = arguments?.getSerializable("log") as Log
        adata = arguments?.getSerializable("adata") as ArrayList<Log>
        currentDate = arguments?.getString("currentDate") ?: ""
        newInsert = arguments?.getBoolean("newInsert") == true
        // The view model is given the viewed day in ddmmyyyy form.
        viewModel.setCurrentDate(ddmmyyyy(datetime(currentDate, requireContext())))

        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentUpdateDutyBinding.inflate(layoutInflater)
        android.util.Log.d(TAG, Gson().toJson(adata))
        status = getStatus(log)
        // The personal-conveyance and yard-mode buttons appear only when the matching preference
        // is enabled.
        binding.include.btnStatusPc.isVisible = preferences.loadPersonalEnabled()
        binding.include.btnStatusYm.isVisible = preferences.loadYardEnabled()
        // A separate Log, so edits never touch log, which save still needs for the lookup. Only
        // the listed fields are carried over, and status comes from getStatus rather than from
        // log.
        selected = Log(
            eventCode = log.eventCode,
            eventType = log.eventType,
            recordStatus = log.recordStatus,
            address = log.address,
            coordinates = log.coordinates,
            endDate = log.endDate,
            startDate = log.startDate,
            status = status,
            odometr = log.odometr,
            engineHours = log.engineHours,
            creator = log.creator,
            note = log.note,
            origin_code = log.origin_code,
            sequenceId = log.sequenceId,
            shippingDocument = log.shippingDocument,
            trailer = log.trailer
        )

        // Both bounds are computed once, from the entry as opened. Later time or status changes do
        // not recompute them. The pickers compare against them through long_.
        val lastNotOffEnd = detectPreDrivingEnd(adata, selected)
        val nextNotOffStart = detectNextDrivingStart(adata, selected)
        android.util.Log.d(TAG, "SELECTED")
        android.util.Log.d(TAG, Gson().toJson(selected))

        // start and end are captured by the picker callbacks and reassigned by the observers. An
        // open-ended entry starts with end set to the current time.
        var start = datetime(log.startDate, requireContext())
        var end = if (log.endDate.isNullOrEmpty()) {
            currentDateTime(requireContext())
        } else {
            datetime(log.endDate!!, requireContext())
        }

        binding.etNotes.doAfterTextChanged {
            android.util.Log.d(TAG, "doAfterTextChanged $it")
        }
        binding.etNotes.doOnTextChanged { text, start, end, count ->
            android.util.Log.d(TAG, "doOnTextChanged $text")
        }
        // Seeding both LiveData values means each observer, once registered, gets a value straight
        // away and draws the first bar.
        viewModel.setStartTime(start)
        viewModel.setEndTime(end)
        unchangedLogs.clear()
        // An entry that began on a different day than the viewed one keeps its start time locked.
        if (ddmmyyyy(datetime(log.startDate, requireContext())) != ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            )
        ) {
            binding.etStartTime.isEnabled = false
        }
        // The end time stays editable only when the entry has an end on the viewed day. A null end
        // maps to null, which never equals the day string, so it falls to the else branch and is
        // locked.
        if (log.endDate?.let { datetime(it, requireContext()) }?.let { ddmmyyyy(it) } == ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            )
        ) {
            if (log.endDate.isNullOrEmpty()) {
                binding.etEndTime.isEnabled = false
            }
        } else {
            binding.etEndTime.isEnabled = false
        }
        // Fields are prefilled only when the entry has a value; otherwise the layout's defaults
        // stay.
        if (!log.note.isNullOrEmpty()) {
            binding.etNotes.setText(log.note)
        }
        if (!log.shippingDocument.isNullOrEmpty()) {
            binding.etShippingDocs.setText(log.shippingDocument)
        }
        if (!log.trailer.isNullOrEmpty()) {
            binding.etTrailer.setText(log.trailer)
        }
        if (!log.address.isNullOrEmpty()) {
            binding.etLocation.setText(log.address)
        }
        if (log.odometr != null) {
            binding.etOdometer.setText(log.odometr.toString())
        }
        if (log.engineHours != null) {
            binding.etEngineHours.setText(log.engineHours.toString())
        }
        // Shows the blank graph until the first redraw.
        binding.ivEdit.setImageBitmap(getBitmapFromVectorDrawable())
        // The start and end observers are registered only inside this callback, so nothing redraws
        // until the daily logs info arrives. logs is replaced with a fresh copy on every emission.
        viewModel.getDailyLogsInfoLiveData().observe(viewLifecycleOwner) {
            unchangedLogs = ArrayList(it.logs)
            logs = ArrayList(it.logs)

            // Keep the edited log and the graph in sync with the chosen times
            viewModel.getStartTimeLiveData().observe(viewLifecycleOwner) { time ->
                start = time
                // Dates are stored back as DateTime.toString(). Every redraw starts from a fresh
                // blank bitmap, so earlier bars don't linger.
                selected.startDate = time.toString()
                binding.etStartTime.setText(time.toString("hh:mm a"))
                val bitmap = getBitmapFromVectorDrawable()
                // The colour check pairs this time with the other LiveData's current value. Both
                // were seeded above, which keeps canEdit's non-null assertions satisfied.
                drawLog(
                    selected, Canvas(bitmap), bitmap, currentDate,
                    canEdit(adata, time, viewModel.getEndTimeLiveData().value)
                )
                binding.ivEdit.setImageBitmap(bitmap)
            }
            viewModel.getEndTimeLiveData().observe(viewLifecycleOwner) { time ->
                end = time
                selected.endDate = time.toString()
                binding.etEndTime.setText(time.toString("hh:mm a"))
                val bitmap = getBitmapFromVectorDrawable()
                drawLog(
                    selected, Canvas(bitmap), bitmap, currentDate,
                    canEdit(adata, viewModel.getStartTimeLiveData().value, time)
                )
                binding.ivEdit.setImageBitmap(bitmap)
            }
        }

        // Highlights the entry's own status and sets the initial event type/code.
        changeFragmentByStatus(status)

        initBtns()

        // The picked hour and minute keep start's date, with seconds zeroed. The pick is silently
        // ignored unless it is before the current end. It must also be no earlier than
        // lastNotOffEnd while start isn't already at that boundary, unless there is no boundary or
        // newInsert is set. Example: boundary 08:00 and start 09:00; picking 07:30 is ignored,
        // picking 08:30 is applied.
        binding.etStartTime.setOnClickListener {
            val time =
                TimePickerDialog(
                    requireContext(),
                    if (AppStatePref.nightMode) {
                        // The Holo dialog theme follows the app's night-mode flag.
                        android.R.style.Theme_Holo_Dialog
                    } else {
                        android.R.style.Theme_Holo_Light_Dialog
                    }, { timePicker, hour, min ->
                        val temp = start.withDate(start.year, start.monthOfYear, start.dayOfMonth)
                            .withTime(
                                hour, min, 0, 0
                            )
                        if (DateTime(selected.endDate).millis > temp.millis) {
                            when {
                                lastNotOffEnd.isNullOrEmpty() -> {
                                    start = temp
                                    viewModel.setStartTime(start)
                                }
                                ((temp.millis >= long_(lastNotOffEnd) && start.millis != long_(lastNotOffEnd)) || newInsert) -> {
                                    start = temp
                                    viewModel.setStartTime(start)
                                }
                            }
                        }

                    }, start.hourOfDay, start.minuteOfHour, false
                )

            time.setTitle(getString(R.string.choose_start_date))
            // A transparent window background lets the themed dialog draw without the default
            // frame.
            time.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            time.show()
        }
        binding.etEndTime.setOnClickListener {
            val time =
                TimePickerDialog(
                    requireContext(),
                    if (AppStatePref.nightMode) {
                        android.R.style.Theme_Holo_Dialog
                    } else {
                        android.R.style.Theme_Holo_Light_Dialog
                    }, { timePicker, hour, min ->

                        var temp =
                            end.withDate(end.year, end.monthOfYear, end.dayOfMonth).withTime(
                                hour, min, 0, 0
                            )
                        // A pick of 23:59 is stretched to 23:59:59.999 so the entry reaches the
                        // end of the day, the same value drawLog uses to clamp.
                        if (hour == 23 && min == 59) {
                            temp = temp.withTime(
                                hour, min, 59, 999
                            )
                        }
                        // The pick must be after the current start. With no later boundary it must
                        // also be in the past. Otherwise it must be at or before nextNotOffStart
                        // while end isn't already at that boundary, unless newInsert is set.
                        // Example: boundary 14:00 and end 13:00; picking 13:30 is applied, picking
                        // 14:30 is ignored.
                        if (DateTime(selected.startDate).millis < temp.millis) {
                            when {
                                nextNotOffStart.isNullOrEmpty() -> {
                                    if (temp.isBeforeNow) {
                                        end = temp
                                        viewModel.setEndTime(end)
                                    }
                                }
                                (temp.millis <= long_(nextNotOffStart) && end.millis != long_(
                                    nextNotOffStart
                                )) || newInsert -> {
                                    end = temp
                                    viewModel.setEndTime(end)
                                }
                            }
                        }

                    }, end.hourOfDay, end.minuteOfHour, false
                )


            time.setTitle(getString(R.string.choose_end_date))
            time.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            time.show()
        }
        setUpTimers()
        return binding.root
    }

    /**
     * Records the status on both the fragment and selected, resets every button, then highlights
     * the chosen one and sets the event type/code. An unlisted label leaves all buttons reset and
     * the codes unchanged.
     */
    private fun changeFragmentByStatus(status: String) {
        this.status = status
        selected.status = status
        setDefaultIcon()
        when (status) {
            LogParameterEnum.ON_DUTY.label -> {
                this.eventType = 1
                this.eventCode = 4
                binding.include.btnStatusOn.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.onCardColor
                    )
                )
                binding.include.btnStatusOnImage.setTint(R.color.white)
            }
            LogParameterEnum.OFF_DUTY.label -> {
                this.eventType = 1
                this.eventCode = 1
                binding.include.btnStatusOff.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.offCardColor
                    )
                )
                binding.include.btnStatusOffImage.setTint(R.color.white)
            }
            LogParameterEnum.SLEEPING.label -> {
                this.eventType = 1
                this.eventCode = 2
                binding.include.btnStatusSb.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.sbCardColor
                    )
                )
                binding.include.btnStatusSbImage.setTint(R.color.white)
            }
            LogParameterEnum.YARD_MODE.label -> {
                this.eventType = 3
                this.eventCode = 2
                binding.include.btnStatusYm.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.onCardColor
                    )
                )
                binding.include.btnStatusYmImage.setTint(R.color.white)

            }
            LogParameterEnum.PERSONAL_CONVEYANCE.label -> {
                this.eventType = 3
                this.eventCode = 1
                binding.include.btnStatusPc.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.offCardColor
                    )
                )
                binding.include.btnStatusPcImage.setTint(R.color.white)

            }

        }
    }

    /**
     * Returns all five status cards and icons to their neutral colours before one is highlighted.
     */
    private fun setDefaultIcon() {
        binding.include.btnStatusOff.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.include.btnStatusOn.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.include.btnStatusSb.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.include.btnStatusPc.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.include.btnStatusYm.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.card_color
            )
        )
        binding.include.btnStatusOffImage.setTint(
            R.color.defaultStatusIconColor
        )
        binding.include.btnStatusOnImage.setTint(
            R.color.defaultStatusIconColor
        )
        binding.include.btnStatusSbImage.setTint(
            R.color.defaultStatusIconColor
        )
        binding.include.btnStatusPcImage.setTint(
            R.color.defaultStatusIconColor
        )
        binding.include.btnStatusYmImage.setTint(
            R.color.defaultStatusIconColor
        )
    }

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmentUpdateDutyBinding

    /**
     * Drive and shift bars show the timer as a fraction of the maximum divided by 60, while break
     * and cycle show the raw value. Example: maxDriving 660 gives 11, so a driving timer of 5.5
     * fills 0.5. A null maxShift or maxDriving throws.
     */
    private fun setUpTimers() {
        viewModel.getDailyTimersLiveData().observe(viewLifecycleOwner) {
            val shift = it.maxShift!! / 60
            val driving = it.maxDriving!! / 60
            it.timers?.let { timers ->
                val timeBreak = timers.timeBreak.toFloat()
                binding.timersLayout.cbBreak.value = timeBreak
                binding.timersLayout.cbBreak.text = toHHmm(timeBreak)
                val drive = timers.driving.toFloat()
                binding.timersLayout.cbDrive.value = drive / driving
                binding.timersLayout.cbDrive.text = toHHmm(drive)
                val shiftTimer = timers.shift.toFloat()
                binding.timersLayout.cbShift.value = shiftTimer / shift
                binding.timersLayout.cbShift.text = toHHmm(shiftTimer)
                val cycle = timers.cycle.toFloat()
                binding.timersLayout.cbCycle.value = cycle
                binding.timersLayout.cbCycle.text = toHHmm(cycle)
                // A recap of "-1" hides the recap bar instead of drawing it.
                if (timers.recap != "-1") {
                    val recap = timers.recap.toFloat()
                    binding.timersLayout.cbRecap.isVisible = true
                    binding.timersLayout.cbRecap.value = recap
                    binding.timersLayout.cbRecap.text = toHHmm(recap)
                } else {
                    binding.timersLayout.cbRecap.isVisible = false
                }
            }

        }
    }

    private fun initBtns() {
        binding.etLocation.setText(log.address)
        // Both back and cancel close the dialog without saving anything.
        binding.btnMenuBack.setOnClickListener {
            requireDialog().dismiss()
        }

        // Status buttons only change the highlight and codes; nothing is saved until btnSave.
        binding.include.btnStatusOff.setOnClickListener {
            changeFragmentByStatus(LogParameterEnum.OFF_DUTY.label)
        }
        binding.include.btnStatusOn.setOnClickListener {
            changeFragmentByStatus(LogParameterEnum.ON_DUTY.label)
        }
        binding.include.btnStatusSb.setOnClickListener {
            changeFragmentByStatus(LogParameterEnum.SLEEPING.label)
        }
        binding.include.btnStatusPc.setOnClickListener {
            changeFragmentByStatus(LogParameterEnum.PERSONAL_CONVEYANCE.label)
        }
        binding.include.btnStatusYm.setOnClickListener {
            changeFragmentByStatus(LogParameterEnum.YARD_MODE.label)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Checks run in order and each stops the save: overlap with an eventType 1 / eventCode 3
        // entry, a note shorter than 4 characters, then an empty location.
        binding.btnSave.setOnClickListener {
            val address = binding.etLocation.text.toString()
            val notes = binding.etNotes.text.toString()
            val shippingDocs = binding.etShippingDocs.text.toString()
            val trailerNumber = binding.etTrailer.text.toString()
            val odometer = binding.etOdometer.text.toString().toIntOrNull()
            val engineHours = binding.etEngineHours.text.toString().toDoubleOrNull()
            val canUpdate = canEdit(
                adata,
                viewModel.getStartTimeLiveData().value,
                viewModel.getEndTimeLiveData().value
            )
            if (!canUpdate) {
                Toast.makeText(
                    requireContext(), "You can't edit drive status", Toast.LENGTH_LONG
                ).show()

                return@setOnClickListener
            }
            if (notes.isEmpty() || notes.length < 4) {
                binding.etNotes.error = getString(R.string.note_length_error)
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                binding.etLocation.error = getString(R.string.field_cannot_be_blank)
                return@setOnClickListener
            }

            // Taken when the original entry has no end and selected starts before now. The toast
            // is shown, but the edited list is still built and sent after the user confirms in the
            // dialog. Here selected.endDate holds whatever the end observer last wrote, initially
            // the current time.
            if (log.endDate.isNullOrEmpty() && (long_(selected.startDate) < currentDateTime(requireContext()).millis) && address.isNotEmpty()) {
                Toast.makeText(
                    requireContext(), "You cant edit last status", Toast.LENGTH_SHORT
                ).show()
                binding.btnSave.isEnabled = true
                selected.note = notes
                selected.eventCode = eventCode
                selected.eventType = eventType
                selected.address = address
                // The coordinates come from the original. Odometer and engine hours end up as the
                // parsed field values, null when the text is not a number.
                selected.coordinates = log.coordinates
                selected.engineHours = log.engineHours
                selected.odometr = log.odometr
                selected.shippingDocument = shippingDocs
                selected.trailer = trailerNumber
                selected.odometr = odometer
                selected.engineHours = engineHours
                // When the original is found among the active logs, it is removed by index through
                // deleteLog. Otherwise the active logs are only sorted by start. Finding it relies
                // on Log equality.
                val cleared = if (active(logs).contains(log)) {
                    deleteLog(
                        active(logs).indexOf(log),
                        active(logs),
                        true
                    )
                } else {
                    ArrayList(
                        active(logs).sortedWith(compareBy { long_(it.startDate) })
                    )
                }
                // The edited copy is inserted, and the list sent is what detectActive returns for
                // it, passed through sequenced.
                val logsList = insertLog(selected, cleared)
                val inActive = ArrayList(detectInActive(adata, logsList)).filter {
                    it.eventType == 1 || it.eventType == 3
                }
                val oldLogs = detectActive(adata, logsList)
                val bindingAlert: CustomDialogBinding =
                    CustomDialogBinding.inflate(
                        LayoutInflater.from(
                            requireContext()
                        )
                    )
                // The custom dialog view replaces the default AlertDialog content; its yes and no
                // buttons drive the result.
                val dialog = AlertDialog.Builder(context).create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setView(bindingAlert.root)
                bindingAlert.content.text = "Do you want to change Log ?"
                bindingAlert.yes.setOnClickListener {
                    requireContext().toast("Updating...")
                    // On completion, both the confirmation dialog and this fragment are closed.
                    viewModel.insertlog(requireContext().sequenced(oldLogs)) {
                        dialog.dismiss()
                        this@UpdateDutyFragment.dismiss()
                    }

                }
                bindingAlert.no.setOnClickListener {
                    dialog.dismiss()

                }
                dialog.show()
                return@setOnClickListener
            } else if ((long_(selected.endDate!!) <= long_(selected.startDate)) && (long_(selected.endDate!!) >= datetime(
                    currentDate, requireContext()
                ).millis || address.isEmpty())
            ) {
                // Rejects an end not after the start when that end is at or after the viewed day's
                // start. Example: start 10:00 and end 09:00 on the viewed day is rejected.
                requireContext().toast(
                    "Please select correct time range"
                )

                return@setOnClickListener
            }
            requireContext().toast("Updating...")
            // The button is not re-enabled on this path; the fragment dismisses when the insert
            // completes.
            binding.btnSave.isEnabled = false
            // Compares the new end with the original end; the result goes to deleteLog. Example:
            // original 12:00 extended to 13:00 gives true, shortened to 11:00 gives false.
            val willInsert = long_(selected.endDate!!) >= long_(log.endDate!!)
            selected.note = notes
            selected.eventCode = eventCode
            selected.eventType = eventType
            selected.address = address
            selected.coordinates = log.coordinates
            selected.engineHours = log.engineHours
            selected.odometr = log.odometr
            selected.shippingDocument = shippingDocs
            selected.trailer = trailerNumber
            selected.odometr = odometer
            selected.engineHours = engineHours
            // Same removal step as in the open-ended branch, with willInsert passed instead of
            // true.
            val cleared = if (active(logs).contains(log)) {
                deleteLog(
                    active(logs).indexOf(log),
                    active(logs),
                    willInsert
                )
            } else {
                ArrayList(
                    active(logs).sortedWith(compareBy { long_(it.startDate) })
                )
            }
            val logsList = insertLog(selected, cleared)
            val inActive = ArrayList(detectInActive(adata, logsList)).filter {
                it.eventType == 1 || it.eventType == 3
            }
            val oldLogs = detectActive(adata, logsList)

            viewModel.insertlog(requireContext().sequenced(oldLogs)) {
                dismiss()
            }

        }
        // The watcher only sets the blank-field error; the empty-location check that blocks saving
        // is in btnSave.
        binding.etLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isEmpty()) {
                    binding.etLocation.error = getString(R.string.field_cannot_be_blank)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // Flags only blank or whitespace notes while typing; the 4-character minimum is enforced
        // on save.
        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isEmpty()) {
                    binding.etNotes.error = getString(R.string.note_length_error)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
    }


    /**
     * Scoped to this fragment, so its LiveData lives as long as the dialog.
     */
    val viewModel: UpdateDutyViewModel by viewModels()
    /**
     * The viewed day as a string that datetime parses; set from the arguments in onCreateView.
     */
    lateinit var currentDate: String
    /**
     * The latest daily logs from the view model; save derives the active list from it.
     */
    var logs: ArrayList<Log> = arrayListOf<Log>()
    private var unchangedLogs: ArrayList<Log> = arrayListOf()
    val TAG = "UpdateDutyFragment"


    /**
     * Renders ic_graph at its intrinsic size into a new ARGB bitmap. Each call returns an empty
     * graph to draw on. createBitmap throws if the drawable reports a non-positive size.
     */
    fun getBitmapFromVectorDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph)

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Returns false when the start..end range overlaps any eventType 1 / eventCode 3 entry by more
     * than a millisecond. Ranges that only touch at an edge are allowed. Example: entry
     * 10:00-11:00 with edit 11:00-12:00 is allowed, but edit 10:30-12:00 returns false. A null
     * start or end throws.
     */
    fun canEdit(adata: ArrayList<Log>, start: DateTime?, end: DateTime?): Boolean {
        adata.filter {
            it.eventCode == 3 && it.eventType == 1
        }.forEach {
            // Joda treats a null endDate as now, so an open-ended entry counts up to the current
            // time.
            val stay = (DateTime(it.startDate).millis..DateTime(it.endDate).millis)
            val drawVector = (start!!.millis..end!!.millis)
            if (stay.contains(drawVector.first + 1) ||
                stay.contains(drawVector.last - 1) ||
                drawVector.contains(stay.first + 1) ||
                drawVector.contains(stay.last - 1)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Paints a green cell in the second hour column (col 1), one row high, labelled "-1" before
     * May and "+1" otherwise.
     */
    fun drawDayLightSaving(bitmap: Bitmap, canvas: Canvas, date: DateTime) {

        // The header and left margin scale from a 1694x264 reference graph, with a 12-unit right
        // margin and 24 hour columns. Example: at 1694x264, hLine is 47, vLine is 51, each hour is
        // about 67.96 wide and each row 54.25 high.
        val hLine = bitmap.height / 264.toFloat() * 47f
        val vLine = bitmap.width / 1694.toFloat() * 51f
        val text = if (date.monthOfYear < 5) "-1" else "+1"
        val drawSection2 = (bitmap.height - hLine) / 4
        val minSection = (bitmap.width - bitmap.width / 1694.toFloat() * 12 - vLine) / 24
        val col = 1
        val paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(R.color.green_600)

        val textPaint = Paint()
        textPaint.textSize = 36f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
        textPaint.color = resources.getColor(R.color.white)
        textPaint.strokeWidth = 12f
        val bounds = Rect()

        textPaint.getTextBounds(
            text, 0, text.length, bounds
        )
        val left = vLine + col * minSection
        val top = hLine
        val right = left + minSection
        val bottom = top + drawSection2
        canvas.drawRect(
            left, top, right, bottom, paint
        )
        // Text is horizontally centred, and its baseline sits half the text height below the
        // cell's middle so the glyphs look vertically centred.
        canvas.drawText(
            text,
            left + ((right - left) / 2),
            top + ((bottom - top) / 2) + bounds.height() / 2,
            textPaint
        )
    }

    /**
     * Draws on a copy clamped to the viewed day. A start on another day becomes midnight. An end
     * on another day, or no end, becomes 23:59:59.999. The bar spans the full grid height.
     */
    fun drawLog(selected: Log, canvas: Canvas, bitmap: Bitmap, currentDate: String, canEdit: Boolean = true) {
        val log = selected.copy()
        if (ddmmyyyy(datetime(selected.startDate, requireContext())) != ddmmyyyy(
                datetime(
                    currentDate, requireContext()
                )
            )
        ) {
            log.startDate =
                datetime(currentDate, requireContext()).withTimeAtStartOfDay().toString()
        }
        if (selected.endDate?.let { datetime(it, requireContext()) }?.let { ddmmyyyy(it) } != ddmmyyyy(
                datetime(
                    currentDate, requireContext()
                )
            )
        ) {
            log.endDate = datetime(currentDate, requireContext()).withTime(23, 59, 59, 999).toString()
        }
        val hLine = bitmap.height / 264.toFloat() * 47f
        val vLine = bitmap.width / 1694.toFloat() * 51f
        val drawSection1 = bitmap.height - hLine
        val drawSection2 = drawSection1 / 4
        val minSection = (bitmap.width - bitmap.width / 1694.toFloat() * 12 - vLine) / 24
        val col = 1
        val paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(if (canEdit) R.color.green_field else R.color.red_field)
        // The x position is vLine plus hours times the hour width plus minutes times a sixtieth of
        // it. Example: at 1694 wide, 08:30 lands at 51 + 543.68 + 33.98 ≈ 628.7, and 23:59 at
        // about 1680.9.
        canvas.drawRect(
            vLine + minSection * datetime(log.startDate, requireContext()).hourOfDay + (minSection / 60) * datetime(
                log.startDate, requireContext()
            ).minuteOfHour,
            col * hLine,
            vLine + minSection * datetime(
                log.endDate!!, requireContext()
            ).hourOfDay + (minSection / 60) * datetime(
                log.endDate!!, requireContext()
            ).minuteOfHour,
            hLine + (drawSection2 * 4),
            paint
        )
    }

    /**
     * Hides the keyboard while the view is still attached, before the superclass stop.
     */
    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    companion object {
        /**
         * Writes the argument keys onCreateView reads back. Log must be Serializable for
         * putSerializable. newInsert defaults to false.
         */
        fun newInstance(
            log: Log, adata: ArrayList<Log>, currentDate: String, newInsert: Boolean = false
        ): UpdateDutyFragment {
            val args = Bundle()

            args.putSerializable("log", log)
            args.putSerializable("adata", adata)
            args.putString("currentDate", currentDate)
            args.putBoolean("newInsert", newInsert)
            val updateDutyFragment = UpdateDutyFragment()
            updateDutyFragment.arguments = args
            return updateDutyFragment
        }
    }


}
