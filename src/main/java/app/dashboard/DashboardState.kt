package app.dashboard

import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.Log

data class DashboardState(
   val timers: DailyTimersResponse?,
   val dailyLogs: DailyOnlyLogResponse?,
   val lastLog: Log?,
   val chatCount: Int,
   val unsignedDates: List<*>?,
   val changedLogs: List<*>?,
   val appMalfunctions: List<*>?
) {
   /**
    * Prints the name "State" rather than "DashboardState", so logs show that shorter name.
    */
   override fun toString(): String =
      "State(timers=$timers, dailyLogs=$dailyLogs, lastLog=$lastLog, chatCount=$chatCount, unsignedDates=$unsignedDates" +
         ", changedLogs=$changedLogs, appMalfunctions=$appMalfunctions)"
}
