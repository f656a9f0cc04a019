/*
 * Logs the driver out: disconnects the ELD and resets the screen, closes any open duty status with
 * an off-duty entry, and records the log-out event. It then clears app state and preferences,
 * opens login in a fresh task, stops the tracking services and finishes the activity.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.model.Log
import com.dralator.app.MainActivity
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackingService
import com.dralator.app.ui.login.LoginActivity
import eld.util.isDrivingOrPcOrYard
import eld.util.isOnDutyLog
import eld.util.stopEldService

/** Logs the driver out, records the log-out event and returns to the login screen. */
class LogoutFlow(
    private val viewModel: HomeViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.eldManager.DisconnectEld()
        (context as MainActivity).resetUi()
        viewModel.disconnectEld()

        // The last log is read before clearLiveDates runs further down. An off-duty entry is
        // inserted when that log is driving, PC or yard, or on duty; a null log inserts nothing.
        val lastLog = viewModel.dataFlows.lastLogLiveData.value as Log?
        if ((lastLog?.let { it.isDrivingOrPcOrYard() } == true) ||
            (viewModel.dataFlows.lastLogLiveData.value as Log?)?.let { isOnDutyLog(it) } == true
        ) {
            viewModel.insertOffDuty(null)
        }

        // The user token is loaded here, before preferences.clear below, so the log-out event
        // carries the current token.
        viewModel.insertLogOut.invokeSuspend(
            status = LogParameterEnum.LOG_OUT_DUTY.label,
            eventType = LogParameterEnum.LOG_OUT_DUTY.eventType,
            eventCode = LogParameterEnum.LOG_OUT_DUTY.eventCode,
            token = viewModel.preferences.loadUserToken(),
            tag = viewModel.toString()
        )

        viewModel.appModel.invalidate()
        viewModel.loadingState.value = false
        viewModel.preferences.clear()
        val i = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts login in a new task and removes the existing task's
        // activities, so back does not return to the dashboard.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        (context as MainActivity).startActivity(i)

        viewModel.preferences.clearUserInfo()
        viewModel.clearLiveDates()

        context.stopEldService()

        context.stopService(Intent(context, TrackerService::class.java))
        context.stopService(Intent(context.applicationContext, TrackingService::class.java))

        viewModel.analytics.sendLogout()

        AppStatePref.lastProtruxApiTime = ""
        context.finish()
    }
}
