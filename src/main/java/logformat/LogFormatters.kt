// The log texts sidesheet.UiUtils' LogEventIcon draws, under the holder compiled code names (eld.util's log helpers).
package logformat

import com.caltafen.domain.model.Log
import eld.util.getLogEventLabel
import eld.util.getLogIconRes
import eld.util.getLogStatusLabel

object LogFormatters {
    /** The log's status label (Log.getLogStatusLabel). */
    @JvmStatic fun statusOf(log: Log): String = log.getLogStatusLabel()

    /** The icon of a status label (getLogIconRes). */
    @JvmStatic fun iconResOf(status: String): Int = status.getLogIconRes()

    /** The log's event label (Log.getLogEventLabel). */
    @JvmStatic fun labelOf(log: Log): String = log.getLogEventLabel()
}
