/*
 * Shows one day's logs as a list with a drawn day graph, driven by a view model shared with the
 * parent fragment. When daily data with logs arrives, the view model supplies a base bitmap, and a
 * canvas over it receives each active log, then the shifts and cycles that fall on the selected
 * date. The sorted, filtered logs go to the list adapter. When logs are null, loading shows with
 * an empty list and a bare bitmap. The list's scroll state is saved before the list changes and
 * restored after each update.
 */
package com.dralator.app.ui.logbook.info

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.commons.active
import com.dralator.app.commons.calculate
import com.dralator.app.commons.copy
import com.dralator.app.commons.displayLogs
import com.dralator.app.commons.gone
import com.dralator.app.commons.isDayLight
import com.dralator.app.commons.visible
import com.dralator.app.databinding.FragmentLogInfoListBinding
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.long_
import com.dralator.app.ui.logbook.adapter.LogAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class LogInfoListFragment : Hilt_LogInfoListFragment() {

    lateinit var binding: FragmentLogInfoListBinding

    val TAG = "LogInfoListFragment"

    lateinit var preState: Parcelable

    var graphBitmap: Bitmap? = null
    var graphCanvas: Canvas? = null
    /**
     * Scoped to the parent fragment, so this fragment reads the same dateTime and live data as its
     * parent and sibling fragments.
     */
    private val viewModel: LogInfoViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    val adapter = LogAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentLogInfoListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpData()
    }

    private fun setUpData() {
        binding.rvLogsInfo.adapter = adapter
        viewModel.dailyLogsInfoLiveData.observe(viewLifecycleOwner) {
            if(it?.logs != null){
                binding.loading.gone()
                Log.d(TAG, "${it.date}")
                // Despite its name this holds the Bitmap. The first flag is true when the start of
                // the selected day is daylight and the next day's start is not; the second is true
                // for the reverse case.
                val isDayLight =
                            viewModel.getBitmapFromVectorDrawable(viewModel.dateTime.withTimeAtStartOfDay().isDayLight(requireContext())
                            && !viewModel.dateTime.withTimeAtStartOfDay().plusDays(1).isDayLight(requireContext()),
                                !viewModel.dateTime.withTimeAtStartOfDay().isDayLight(requireContext())
                                        && viewModel.dateTime.withTimeAtStartOfDay().plusDays(1).isDayLight(requireContext()),
                                requireContext())
                        // The canvas draws straight onto that bitmap, so calculate, drawShift and
                        // drawCycle all mark the image shown in ivGraph.
                        val canvas = Canvas(isDayLight)

                // Captured before the new list is submitted so the scroll position can be put back
                // at the end of this observer; the !! throws if the RecyclerView has no layout
                // manager.
                preState = binding.rvLogsInfo.layoutManager?.onSaveInstanceState()!!

                adapter.initDate(viewModel.dateTime.toString())
                // Logs are ordered by start time first, then event types 4 and 2 are dropped
                // before displayLogs shapes them.
                adapter.submitList(
                    it.logs
                        .sortedBy { log ->
                            long_(log.startDate)
                        }
                        .filter { log -> log.eventType != 4 && log.eventType != 2 }.displayLogs()
                )

                // The pool and cache sizes apply to view type 0.
                binding.rvLogsInfo.recycledViewPool.setMaxRecycledViews(0, 60)
                binding.rvLogsInfo.setItemViewCacheSize(60)
                // Active logs are sorted by start time so that each log's successor in the list is
                // the next one to begin.
                val activeLogslist = ArrayList(it.logs.active()).copy()
                activeLogslist.sortBy { logClean ->
                    long_(logClean.startDate)
                }
                // With sorted logs A, B and C, each with an endDate, A gets B and B gets C as
                // nextCheck, while C gets null. A log without an endDate also gets null. indexOf
                // returns the first equal element, so equal logs share the first one's successor.
                activeLogslist.forEach { log ->

                    val nextCheck = if (log.endDate != null && log != activeLogslist.last()) activeLogslist[activeLogslist.indexOf(
                        log
                    ) + 1] else null
                    log.calculate(
                        nextCheck,
                        canvas,
                        isDayLight,
                        5f,
                        "${viewModel.dateTime}",
                        requireContext()
                    )
                }

                if(!it.shifts.isNullOrEmpty()) {
                    it.shifts?.forEach { shift ->
                        val shiftTime = DateTime(shift)
                        // Only shifts whose day string matches the selected date are drawn.
                        if(shift.datetime(requireContext()).ddmmyyyy() == viewModel.dateTime.ddmmyyyy()){
                            viewModel.drawShift(isDayLight,canvas, shiftTime)
                        }
                    }
                }

                if(!it.cycles.isNullOrEmpty()) {
                    it.cycles?.forEach { cycle ->
                        val cycleTime = DateTime(cycle)
                        if(cycle.datetime(requireContext()).ddmmyyyy() == viewModel.dateTime.ddmmyyyy()){
                            viewModel.drawCycle(isDayLight,canvas, cycleTime)
                        }
                    }
                }

                // Debug output for daylight at the start of the day and ten hours later.
                Log.e(
                    TAG,
                    "date ${viewModel.dateTime.ddmmyyyy()} begin: " +
                            viewModel.dateTime.withTimeAtStartOfDay().isDayLight(requireContext()) + " : end " +
                            viewModel.dateTime.withTimeAtStartOfDay().plusHours(10).isDayLight(requireContext())
                )

                // The last drawn bitmap and canvas are kept on the fragment after the observer
                // returns.
                graphBitmap = isDayLight
                graphCanvas = canvas
                binding.ivGraph.setImageBitmap(isDayLight)
            }else{
                binding.loading.visible()
                // Same flags as above, but nothing is drawn on the bitmap.
                val isDayLight =
                    viewModel.getBitmapFromVectorDrawable(viewModel.dateTime.withTimeAtStartOfDay().isDayLight(requireContext())
                            && !viewModel.dateTime.withTimeAtStartOfDay().plusDays(1).isDayLight(requireContext()),
                        !viewModel.dateTime.withTimeAtStartOfDay().isDayLight(requireContext())
                                && viewModel.dateTime.withTimeAtStartOfDay().plusDays(1).isDayLight(requireContext()),
                        requireContext())

                adapter.submitList(emptyList())
                binding.ivGraph.setImageBitmap(isDayLight)
            }
            // preState keeps its value from the last update that had logs, so the null branch
            // restores that earlier position.
            if(this::preState.isInitialized) {
                binding.rvLogsInfo.layoutManager!!.onRestoreInstanceState(preState)
            }
        }

        // Any error emission hides loading; a null message shows no toast.
        viewModel.dailyErrorLiveData.observe(viewLifecycleOwner) {
            binding.loading.gone()
            if (it != null) {
                Toast.makeText(requireContext(), it,Toast.LENGTH_SHORT).show()
            }
        }
    }
}
