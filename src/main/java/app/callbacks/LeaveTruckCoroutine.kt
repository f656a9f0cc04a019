package app.callbacks

import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.UserPref
import com.dralator.app.MainActivity
import eld.util.isDrivingOrPcOrYard
import eld.util.isOnDutyLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Writes the "Leave Truck" logs, clears the session of the current user and
 * continues on the main thread.
 */
class LeaveTruckCoroutine(private val activity: MainActivity) {

    suspend fun run(scope: CoroutineScope) {
        // A driver who is still driving or on duty is switched to off duty first
        if (activity.logsViewModel.lastLogLiveData.value?.isDrivingOrPcOrYard() == true ||
            activity.logsViewModel.lastLogLiveData.value?.isOnDutyLog() == true
        ) {
            activity.insertDutyLogUseCase.invokeSuspend(
                LogParameterEnum.OFF_DUTY,
                activity.pref.loadUserToken(),
                "Leave Truck"
            )
        }
        // The log-out entry is dated 1000 after the current time, which places it after any
        // off-duty log written just above.
        val logOutDuty = LogParameterEnum.LOG_OUT_DUTY
        activity.insertInfoLogUseCase.invokeSuspend(
            logOutDuty.label,
            logOutDuty.eventType,
            logOutDuty.eventCode,
            token = activity.pref.loadUserToken(),
            date = activity.dateHelper.getDateTime().plus(1000L).toString(),
            comment = "Leave Truck"
        )
        // The token must be copied to the saved slot before the next line overwrites it with an
        // empty string.
        activity.pref.saveUserTokenSaved(activity.pref.loadUserToken())
        activity.pref.saveUserToken("")
        activity.pref.saveUserIdSaved(activity.pref.loadUserId())
        // The login screen then offers the return to the truck.
        UserPref.leave = true
        // Logout is launched on the main thread as a separate coroutine, so this function returns
        // without waiting for it.
        scope.launch(Dispatchers.Main) { LogoutCoroutine(activity).run(this) }
    }
}
