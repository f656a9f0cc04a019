// The clocks' progress under the holder compiled code names (DutyGraphUtils.renderDriveStatusPanel): app.eld.timers.TimerProgress.
package timers

import com.caltafen.domain.model.DailyTimersResponse

object TimerProgress {
    @JvmStatic fun drivingProgress(timers: DailyTimersResponse): Float = app.eld.timers.TimerProgress.driveProgress(timers)
}
