/*
 * Holds a snapshot of the dashboard's data: timers, daily logs, the last log, a chat count and
 * lists of unsigned dates, changed logs and malfunctions, each nullable except the count.
 */
package app.dashboard

import com.caltafen.domain.model.AppMalfunction
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log

data class DashboardState(
   val timers: DailyTimersResponse?,
   val dailyLogs: DailyOnlyLogResponse?,
   val lastLog: Log?,
   val chatCount: Int,
   val unsignedDates: List<UnsignedDates>?,
   val changedLogs: List<String>?,
   val appMalfunctions: List<AppMalfunction>?
) {
   /** The app's malfunction and diagnostic events, as the connection card reads them. */
   val malfunctions: List<AppMalfunction>? get() = appMalfunctions

   /**
    * Prints under the name State rather than DashboardState and leaves out the derived
    * malfunctions property.
    */
   override fun toString(): String =
      "State(timers=$timers, dailyLogs=$dailyLogs, lastLog=$lastLog, chatCount=$chatCount, unsignedDates=$unsignedDates" +
         ", changedLogs=$changedLogs, appMalfunctions=$appMalfunctions)"
}
