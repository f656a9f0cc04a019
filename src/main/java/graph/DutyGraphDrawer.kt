// The duty graph's drawing steps as DutyGraphUtils names them, on the log utilities that hold them (eld.util).
package graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import eld.util.computeGraphOffsets
import eld.util.copyLogs
import eld.util.drawLogSegment
import eld.util.filterDutyLogs
import eld.util.getHourAdjusted
import eld.util.isDaylightSavingTime
import org.joda.time.DateTime

object DutyGraphDrawer {
    fun isDaylightTime(date: DateTime, preference: IPreference) = date.isDaylightSavingTime(preference)
    fun filterLogs(logs: List<Log>) = logs.filterDutyLogs()
    fun normalizeLogs(logs: ArrayList<Log>) = copyLogs(logs)
    fun hourIndex(time: DateTime, preference: IPreference, is25Hour: Boolean, is23Hour: Boolean) = time.getHourAdjusted(preference, is25Hour, is23Hour)
    fun graphOffsets(preference: IPreference, date: String, bitmap: Bitmap) = computeGraphOffsets(preference, date, bitmap)
    fun drawLogLine(log: Log, next: Log?, canvas: Canvas, bitmap: Bitmap, strokeWidth: Float, date: String, context: Context, preference: IPreference, dateHelper: DateHelper) =
        drawLogSegment(log, next, canvas, bitmap, strokeWidth, date, context, preference, dateHelper)
}

/** Whether the day [days] after [date]'s day starts in daylight time (as app.devices.TextUtils2.isWithinDaysOfToday tells). */
object DayChecks {
    fun isDaylightTimeAfter(date: DateTime, days: Int, format: String, preference: IPreference) = date.withTimeAtStartOfDay().plusDays(days).isDaylightSavingTime(preference)
}
