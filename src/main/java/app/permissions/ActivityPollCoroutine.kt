package app.permissions

import com.dralator.app.commons.IPermissionListener as PermissionListener
import com.dralator.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Coroutine cứ 2 giây gọi lại refreshState() của Activity */
class ActivityPollCoroutine(
    /** Activity gốc (MainActivity) */
    @JvmField val activity: PermissionListener,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Refreshes every 2 seconds until the scope is cancelled; delay also stops on
        // cancellation. activity must be a MainActivity or the cast throws.
        while (scope.isActive) {
            (activity as MainActivity).refreshState()
            // delay 2 000 ms
            delay(2_000)
        }
    }
}
