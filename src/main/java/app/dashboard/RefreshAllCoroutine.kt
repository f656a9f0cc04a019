/*
 * Runs the dashboard refresh calls in sequence, and skips all of them while the shared ApiTime
 * deadline is still in the future.
 */
package app.dashboard

import com.caltafen.core.prefs.ApiTime
import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.refreshAll(coroutineScope: CoroutineScope) {
    // Ignore repeated refresh clicks for 5 seconds
    if (ApiTime.refreshClickTime > System.currentTimeMillis()) {
        return
    } else {
        // Stores a deadline: a click at t=1000 ms blocks further refreshes until 6000 ms.
        ApiTime.refreshClickTime = System.currentTimeMillis() + 5000
    }
    updateUserInfo(scope = coroutineScope, tag = coroutineScope.toString())
    unsignedCheck()
    changedLogList()
    freshDaily()
    appMalfunctions()
    lastDocument()
}
