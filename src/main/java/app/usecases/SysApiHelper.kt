package app.usecases

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.usecase.StopAllServiceUseCase

/**
 * Stops the app's background work: the ELD, tracker, tracking and timer-widget services, the
 * calls in flight on the API client and the main periodic work.
 */
class SysApiHelper(
    private val context: Context,
    private val sysApiService: SysApiService,
) : StopAllServiceUseCase {
    override operator fun invoke() {
        listOf(
            "com.dralator.app.widget.TimerWidgetService",
            "com.dralator.app.eld.TrackerService",
            "com.dralator.app.eld.TrackingService",
            "com.dralator.app.eld.EldService",
        ).forEach { context.stopService(Intent().setClassName(context, it)) }
        sysApiService.client.dispatcher.cancelAll()
        WorkManager.getInstance(context).cancelAllWorkByTag("MAIN_WORKER")
    }
}
