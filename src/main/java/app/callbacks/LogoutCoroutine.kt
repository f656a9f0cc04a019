package app.callbacks

import android.content.Intent
import com.dralator.app.MainActivity
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackingService
import com.dralator.app.ui.login.LoginActivity
import eld.util.stopEldService
import kotlinx.coroutines.CoroutineScope

/**
 * The end of leaving the truck, once its logs are written and the session is put aside: the ELD is
 * let go, the services stop and the login screen opens in a new task.
 */
class LogoutCoroutine(private val activity: MainActivity) {

    suspend fun run(scope: CoroutineScope) {
        activity.disconnectEld()
        activity.resetUi()
        activity.appModel.invalidate()
        activity.stopEldService()
        activity.stopService(Intent(activity, TrackerService::class.java))
        activity.stopService(Intent(activity.applicationContext, TrackingService::class.java))
        val login = Intent(activity, LoginActivity::class.java)
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(login)
        activity.finish()
    }
}
