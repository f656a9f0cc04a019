/*
 * Reacts to a newly picked end time for the selected log and redraws the day's log graph. It
 * stores the time, keeps the start before it, and shows it in the end-time field. It then draws
 * the active logs, a copy of the selected log on top, and a daylight-saving mark when needed, into
 * the owner's bitmap.
 */
package com.dralator.app.ui.logbook.update_duty

import android.graphics.Canvas
import com.dralator.app.commons.active
import com.dralator.app.commons.calculate
import com.dralator.app.commons.copy
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.display
import com.dralator.app.commons.isDayLight
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.Log
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

class EndTimeChangedHandler(
    private val owner: UpdateDutyFragment,
    private val endDate: Ref.ObjectRef<DateTime>,
    private val response: DailyOnlyLogResponse
) : (DateTime) -> Unit {
    override fun invoke(st: DateTime) {
        // Read before the new time is applied, and postValue updates later, so this check sees the
        // times from before this change.
        val canEdit = owner.canEdit(owner.adata, owner.viewModel.startTimeLiveData.value, owner.viewModel.endTimeLiveData.value)
        endDate.element = st
        // A log with no end date stays open; only a log that already has an end takes the new
        // value.
        if (owner.selected.endDate != null) owner.selected.endDate = st.toString()
        // If the end falls before the start, the start moves to five minutes before the end: an
        // end of 09:00 against a start of 09:30 gives a start of 08:55.
        if ((st.millis) < DateTime(owner.selected.startDate).millis)
            owner.viewModel.startTimeLiveData.postValue(st.minusMinutes(5))
        if (ddmmyyyy(datetime(st, owner.requireContext())) == ddmmyyyy(datetime(owner.currentDate, owner.requireContext()))){
            owner.binding.etEndTime.setText(display(st.toString(), owner.requireContext()))
        }else{
            owner.binding.etEndTime.setText("${display(st.toString(), owner.requireContext())} | ${ddmmyyyy(datetime(st, owner.requireContext()))}")
        }

        val bitmap2 = owner.bitmapFromVectorDrawable
        val canvas2 = Canvas(bitmap2)
        val logs: ArrayList<Log> = copy(active(response.logs))
        val key34 = 5.0f
        for (l in logs) {
            // A log is paired with the one after it only when it has an end date and is not last;
            // otherwise it is drawn with no next log.
            val nextLog = if (l.endDate != null && l != logs.last()) logs[logs.indexOf(l) + 1] else null
            calculate(l, nextLog, canvas2, bitmap2, key34, owner.currentDate, owner.requireContext())
        }
        val newLog = owner.selected.copy()
        // For drawing only, an open log is shown ending 15 minutes after the current time; the
        // selected log keeps no end date.
        newLog.endDate = newLog.endDate ?: currentDateTime(owner.requireContext()).plusMinutes(15).toString()
        owner.drawLog(newLog, canvas2, bitmap2, owner.currentDate, canEdit)

        // Mark the day on which daylight saving time starts or ends
        var needDayLight = false
        // Flags the day daylight saving starts: in effect at this day's midnight but not at the
        // previous day's.
        if (isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay(), owner.requireContext())
            && !isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay().minusDays(1), owner.requireContext())) needDayLight = true
        // Flags the day it ends: in effect at this day's midnight but not at the next day's.
        if (isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay(), owner.requireContext())
            && !isDayLight(datetime(DateTime(owner.currentDate), owner.requireContext()).withTimeAtStartOfDay().plusDays(1),owner.requireContext())) needDayLight = true

        if (needDayLight)owner.drawDayLightSaving(bitmap2, canvas2, datetime(owner.currentDate, owner.requireContext()))

        owner.binding.ivEdit.setImageBitmap(bitmap2)
    }
}
