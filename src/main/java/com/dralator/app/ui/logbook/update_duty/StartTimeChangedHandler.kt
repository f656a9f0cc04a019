/*
 * Reacts to a newly picked start time for the selected log and redraws the day's log graph. It
 * stores the time, pushes the end past it when needed, and shows it in the start-time field. It
 * then draws the active logs, a copy of the selected log on top, and a daylight-saving mark when
 * needed, into the owner's bitmap.
 */
package com.dralator.app.ui.logbook.update_duty

import android.graphics.Canvas
import android.util.Log
import com.dralator.app.commons.calculate
import com.dralator.app.commons.copy
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.display
import com.dralator.app.commons.active
import com.dralator.app.commons.isDayLight
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.model.DailyOnlyLogResponse
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

class StartTimeChangedHandler(
    private val owner: UpdateDutyFragment,
    private val startDate: Ref.ObjectRef<DateTime>,
    private val response: DailyOnlyLogResponse
) : (DateTime) -> Unit {
    override fun invoke(st: DateTime) {
        // Computed from the live times as they stood before this change, since the end time below
        // is only posted.
        val canEdit = owner.canEdit(owner.adata, owner.viewModel.startTimeLiveData.value, owner.viewModel.endTimeLiveData.value)
        Log.e("TAG", "canedit $canEdit")
        startDate.element = st
        // Only a log with an end can be overrun: a start of 14:10 over an end of 14:00 posts a new
        // end of 14:15.
        if (owner.selected.endDate != null && (st.millis) > DateTime(owner.selected.endDate).millis){
            owner.viewModel.endTimeLiveData.postValue(st.plusMinutes(5))
        }
        // Unlike the end handler, the start is written even when the log is open.
        owner.selected.startDate = st.toString()
        // The date is appended only when the picked time falls on a different day than the one
        // being edited.
        if (ddmmyyyy(datetime(st, owner.requireContext())) == ddmmyyyy(datetime(owner.currentDate, owner.requireContext()))){
            owner.binding.etStartTime.setText(display(st.toString(), owner.requireContext()))
        }else{
            owner.binding.etStartTime.setText("${display(st.toString(), owner.requireContext())} | ${ddmmyyyy(datetime(st, owner.requireContext()))}")
        }

        val bitmap2 = owner.bitmapFromVectorDrawable
        val canvas2 = Canvas(bitmap2)
        val logs: ArrayList<com.dralator.app.network.model.Log> = copy(ArrayList(active(response.logs)))
        val key34 = 5.0f
        for (l in logs) {
            // A log is paired with its follower only when it has an end date and is not last.
            val nextLog = if (l.endDate != null && l != logs.last()) logs[logs.indexOf(l) + 1] else null
            calculate(l, nextLog, canvas2, bitmap2, key34, owner.currentDate, owner.requireContext())
        }
        val newLog = owner.selected.copy()
        // For drawing only, an open log is shown ending 15 minutes after now; the selected log is
        // left unchanged.
        newLog.endDate = newLog.endDate ?: currentDateTime(owner.requireContext()).plusMinutes(15).toString()
        owner.drawLog(newLog, canvas2, bitmap2, owner.currentDate, canEdit)

        // Mark the day on which daylight saving time starts or ends
        var needDayLight = false
        // Flags the day daylight saving starts: in effect at this day's midnight but not the
        // previous day's.
        if (isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay(), owner.requireContext())
            && !isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay().minusDays(1), owner.requireContext())
        )   needDayLight = true
        // Flags the day it ends: in effect at this day's midnight but not the next day's.
        if (isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay(), owner.requireContext())
            && !isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay().plusDays(1), owner.requireContext())) needDayLight = true

        if (needDayLight)owner.drawDayLightSaving(bitmap2, canvas2, datetime(owner.currentDate, owner.requireContext()))

        owner.binding.ivEdit.setImageBitmap(bitmap2)
    }
}
