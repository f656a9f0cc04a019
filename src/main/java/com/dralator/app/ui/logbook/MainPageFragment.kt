/*
 * Fragment that shows one day of the driver's log as a drawn graph, a list of log entries and a
 * strip of recent dates. onCreateView inflates the binding, attaches the shared LogAdapter,
 * subscribes to the view model's daily timers and builds the date strip. Each timers update reads
 * the current daily logs value and draws the graph onto a fresh bitmap: it adds the day's logs,
 * shifts, ssbs, cycles and a daylight saving marker. It then fills the violation, warning and
 * duration views. With no logs, it shows an undrawn bitmap and blank totals.
 */
package com.dralator.app.ui.logbook

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.active
import com.dralator.app.commons.copy
import com.dralator.app.commons.gone
import com.dralator.app.commons.isDayLight
import com.dralator.app.commons.lastActiveLog
import com.dralator.app.commons.visible
import com.dralator.app.databinding.FragmentMainPageBinding
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.displayTime
import com.dralator.app.extensions.drivingDuration
import com.dralator.app.extensions.duration
import com.dralator.app.extensions.long_
import com.dralator.app.extensions.offDuration
import com.dralator.app.extensions.onDuration
import com.dralator.app.extensions.sleepDuration
import com.dralator.app.extensions.toHHmmBySecond
import com.dralator.app.network.model.Log
import com.dralator.app.ui.logbook.adapter.LogAdapter
import com.dralator.app.ui.logbook.adapter.LogTimeAdapter
import com.dralator.app.ui.logbook.listener.IDateListener
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import java.util.Calendar

@AndroidEntryPoint
class MainPageFragment : Hilt_MainPageFragment() {
    /**
     * Used both as the Crashlytics "Page" key and as the logcat tag.
     */
    val TAG = "MAINPAGEFRAGMENT"
    lateinit var binding: FragmentMainPageBinding
    /**
     * graphBitmap and graphCanvas are set only when logs exist, so after an empty update they
     * still hold the previous day's graph.
     */
    var graphBitmap: Bitmap? = null
    var graphCanvas: Canvas? = null
    /**
     * Created once per fragment instance and reattached to rvLogs whenever the view is recreated.
     */
    val adapter = LogAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The binding must be inflated before setUpData and setUpDateRv, because both write to its
     * views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentMainPageBinding.inflate(inflater)
        binding.graph.rvLogs.adapter = adapter
        setUpData()
        setUpDateRv()
        return binding.root
    }

    /**
     * Builds ten dates, from today back to nine days ago, and replaces the date strip's adapter on
     * every call. The host activity must implement IDateListener, or the cast throws
     * ClassCastException.
     */
    private fun setUpDateRv() {
        val list = mutableListOf<DateTime>()
        repeat(10) {
            list.add(getDaysAgo(it))
        }
        val dateAdapter = LogTimeAdapter(list, requireActivity() as IDateListener)
        binding.rvLogDates.adapter = dateAdapter
    }

    /**
     * Entries with eventType 4 or 2 are hidden from the list only; the graph drawing uses its own
     * filtered list.
     */
    private fun setUpLogRv(list: List<Log>) {
        adapter.apply {
            initDate(currentDateTime(requireContext()).datetime(requireContext()).toString())
            submitList(list.filter{ it.eventType != 4 && it.eventType != 2 })
        }
    }

    /**
     * Returns the current datetime minus daysAgo whole days. For example, 3 gives the same time of
     * day three days earlier.
     */
    private fun getDaysAgo(daysAgo: Int): DateTime {
        val currentDate = datetime(requireContext())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return currentDate.minusDays(daysAgo)
    }

    /**
     * Redraws only when dailyTimersLiveData emits. The logs are read from dailyLogsLiveData.value
     * at that moment, so a change to the logs alone does not redraw.
     */
    private fun setUpData() {
        viewModel.dailyTimersLiveData.observe(viewLifecycleOwner) { dailyTimersResponse ->
            android.util.Log.d(TAG, "main page updated")
            val dailyList =
                viewModel.dailyLogsLiveData.value?.logs
            setUpDateRv()
            if (!dailyList.isNullOrEmpty()) {
                binding.graph.tvGraphDate.text = currentDateTime(requireContext()).displayTime()
                // isNotConstantDate is true when today is not in daylight time but tomorrow is;
                // isNotConstantDatePlus1Day is the reverse. They are passed to
                // getBitmapFromVectorDrawable in that reversed order.
                val isNotConstantDate = !datetime(requireContext()).isDayLight(requireContext()) && datetime(requireContext()).plusDays(1).isDayLight(requireContext())
                val isNotConstantDatePlus1Day = datetime(requireContext()).isDayLight(requireContext()) && !datetime(requireContext()).plusDays(1).isDayLight(requireContext())
                val bitmap = getBitmapFromVectorDrawable(isNotConstantDatePlus1Day, isNotConstantDate)
                val canvas = Canvas(bitmap)
                // Keep logs that start today, are still open, or end today
                val list = ArrayList(dailyList.active()).copy().filter {
                    (
                            it.startDate.datetime(requireContext()).ddmmyyyy() != currentDateTime(requireContext()).ddmmyyyy()
                                    && it.endDate != null && it.endDate?.datetime(requireContext())?.ddmmyyyy() == currentDateTime(requireContext()).ddmmyyyy()
                            )
                            ||
                            (
                                    it.startDate.datetime(requireContext()).ddmmyyyy() == currentDateTime(requireContext()).ddmmyyyy()
                                            || it.endDate == null
                                    )
                }.sortedBy { it.startDate.long_() }
                // The list receives all of dailyList, not the day-filtered list used for drawing.
                setUpLogRv(dailyList)
                // Each log is paired with the next one in start order. The pair is null when the
                // log is last or still open. For logs A, B, C, A gets B, B gets C and C gets null.
                // indexOf finds the first equal element, so equal duplicates share that element's
                // neighbour.
                list.forEach {
                    calculate(
                        it, list.elementAtOrNull(list.indexOf(it) + 1).takeIf { _ -> it != list.lastOrNull() && it.endDate != null },
                        canvas,
                        bitmap, currentDateTime(requireContext()).toString()
                    )
                }
                // Shifts, ssbs and cycles are drawn only when their ddmmyyyy date matches today's.
                // A null list draws nothing.
                dailyTimersResponse.shifts?.forEach { date ->
                    val dateTime = DateTime(date)
                    if (date.datetime(requireContext()).ddmmyyyy() == datetime(requireContext()).ddmmyyyy()) {
                        drawShift(bitmap, canvas, dateTime)
                    }
                }
                dailyTimersResponse.ssbs?.forEach { date ->
                    val dateTime = DateTime(date)
                    if (date.datetime(requireContext()).ddmmyyyy() == datetime(requireContext()).ddmmyyyy()) {
                        drawSsb(bitmap, canvas, dateTime)
                    }
                }
                dailyTimersResponse.cycles?.forEach { date ->
                    if (date.datetime(requireContext()).ddmmyyyy() == datetime(requireContext()).ddmmyyyy()) {
                        drawCycle(bitmap, canvas, DateTime(date))
                    }
                }
                // Unlike the bitmap flags above, these compare today with yesterday. Any change in
                // daylight state between those two days draws a marker at the current datetime.
                val isNotConstantDateMinus1Day = !datetime(requireContext()).isDayLight(requireContext()) && datetime(requireContext()).minusDays(1).isDayLight(requireContext())
                val isNotConstantDatePlus11Day = datetime(requireContext()).isDayLight(requireContext()) && !datetime(requireContext()).minusDays(1).isDayLight(requireContext())
                if (isNotConstantDateMinus1Day || isNotConstantDatePlus11Day)
                    drawDayLightSaving(bitmap, canvas, datetime(requireContext()))
                var violations = ""
                // A null value in any violation or warning entry makes the !! throw. A non-null
                // but empty list shows its layout with blank text.
                if (dailyTimersResponse.violations != null) {
                    binding.graph.violationLayout.visible()
                    violations = dailyTimersResponse.violations!!.joinToString(" | ") { it.value!! }
                    binding.graph.tvViolations.text = violations
                } else {
                    binding.graph.violationLayout.gone()
                }
                var warnings = ""
                if (dailyTimersResponse.warnings != null) {
                    binding.graph.warningLayout.visible()
                    warnings = dailyTimersResponse.warnings!!.joinToString(" | ") { it.value!! }
                    binding.graph.tvWarnings.text = warnings
                } else {
                    binding.graph.warningLayout.gone()
                }
                // The errors section is hidden only when both joined strings are empty. This
                // includes the case of empty but non-null lists.
                if (violations.isEmpty() && warnings.isEmpty())
                    binding.graph.errorsLayout.gone()
                else
                    binding.graph.errorsLayout.visible()
                // Kept so the last drawn graph stays reachable after this callback returns.
                graphCanvas = canvas
                graphBitmap = bitmap
                binding.graph.ivGraph.setImageBitmap(bitmap)
                binding.graph.tvOffDuration.text = dailyList.offDuration(requireContext())
                binding.graph.tvOnDuration.text = dailyList.onDuration(requireContext())
                binding.graph.tvDrivingDuration.text = dailyList.drivingDuration(requireContext())
                binding.graph.tvSleepDuration.text = dailyList.sleepDuration(requireContext())
                // Duration of lastActiveLog, formatted by toHHmmBySecond; blank when there is no
                // such log or no duration.
                binding.graph.tvLastDuration.text = dailyList.lastActiveLog()?.duration()?.toHHmmBySecond() ?: ""
            } else {
                // The base bitmap is chosen the same way as above, but nothing is drawn on it. The
                // violation, warning and errors layouts are not touched, so they keep their
                // previous visibility.
                val isNotConstantDate = !datetime(requireContext()).isDayLight(requireContext()) && datetime(requireContext()).plusDays(1).isDayLight(requireContext())
                val isNotConstantDatePlus1Day = datetime(requireContext()).isDayLight(requireContext()) && !datetime(requireContext()).plusDays(1).isDayLight(requireContext())
                val bitmap = getBitmapFromVectorDrawable(isNotConstantDatePlus1Day, isNotConstantDate)
                binding.graph.ivGraph.setImageBitmap(bitmap)
                binding.graph.tvOffDuration.text = ""
                binding.graph.tvOnDuration.text = ""
                binding.graph.tvDrivingDuration.text = ""
                binding.graph.tvSleepDuration.text = ""
                binding.graph.tvLastDuration.text = ""
                // Clears the log list by submitting an empty list, which still goes through the
                // eventType filter.
                setUpLogRv(listOf())
            }
        }
    }
}
