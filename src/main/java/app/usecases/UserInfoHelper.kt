package app.usecases

import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import app.navigation.AppNavigator
import com.caltafen.domain.usecase.ForceStopUseCase
import com.caltafen.domain.usecase.RepositoryEvent
import com.caltafen.domain.usecase.RepositoryEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Ends the session when the server no longer accepts it: clears the stored settings, stops the
 * background work, tells the screens (ForceStop on the event bus) and opens the login screen.
 */
class UserInfoHelper(
    private val context: Context,
    private val sysApiHelper: SysApiHelper,
    private val appNavigator: AppNavigator,
    private val repositoryEventBus: RepositoryEventBus,
) : ForceStopUseCase {
    override operator fun invoke() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
        sysApiHelper()
        CoroutineScope(Dispatchers.Main).launch { repositoryEventBus.sendEvent(RepositoryEvent.ForceStop) }
        context.startActivity(
            Intent().setClassName(context, "com.dralator.app.ui.login.LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
