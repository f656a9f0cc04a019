package privonix

import app.certify.CertifyScreen
import com.caltafen.core.utils.NetworkConnection
import home.HomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Always returns to HomeScreen. CertifyScreen is pushed only when checkNetwork is set and the
 * device is online.
 */
fun dutyNetworkEffect(
    screenModel: PrivoNixViewModel,
    checkNetwork: Boolean
): suspend CoroutineScope.() -> Unit = effect@{
    screenModel.appNavigator.popUntil(HomeScreen::class.java)
    if (!checkNetwork || NetworkConnection.isOffline.value as Boolean) {
        return@effect
    }
    // The status screen, and with it its model's scope, goes with the pop: the push must not go with them.
    withContext(NonCancellable) {
        delay(100L)
        screenModel.appNavigator.push(CertifyScreen(true))
    }
}
