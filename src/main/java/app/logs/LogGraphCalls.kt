// The day graph's log helpers under the names the older graph helpers (ComposeViewUtils) import: eld.util.LogUtilsKt's.
package app.logs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime
import eld.util.copyLogs as copyLogsOf
import eld.util.drawLogSegment as drawLogSegmentOf
import eld.util.filterDutyLogs as filterDutyLogsOf
import eld.util.isDaylightSavingTime as isDaylightSavingTimeOf

/**
 * The eld.util functions are imported under ...Of names because these wrappers share their names;
 * otherwise each call would resolve to the wrapper itself.
 */
fun isDaylightSavingTime(date: DateTime, preference: IPreference): Boolean = date.isDaylightSavingTimeOf(preference)

/**
 * The receiver list is passed on implicitly.
 */
fun List<Log>.filterDutyLogs(): ArrayList<Log> = filterDutyLogsOf()

/**
 * The list goes to copyLogsOf as its argument.
 */
fun ArrayList<Log>.copyLogs(): ArrayList<Log> = copyLogsOf(this)

/**
 * Arguments keep their order, with this log first.
 */
fun Log.drawLogSegment(
    prevLog: Log?, canvas: Canvas, bitmap: Bitmap, lineHeight: Float, logDate: String, context: Context, preference: IPreference, dateHelper: DateHelper,
) = drawLogSegmentOf(this, prevLog, canvas, bitmap, lineHeight, logDate, context, preference, dateHelper)
