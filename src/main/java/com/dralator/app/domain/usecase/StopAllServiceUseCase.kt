/*
 * Shuts down the app's background work in one call. It stops the four services, cancels every
 * queued and running HTTP call on both OkHttp clients of SysApiService, and cancels WorkManager
 * jobs tagged MAIN_WORKER.
 */
package com.dralator.app.domain.usecase

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackingService
import com.dralator.app.network.SysApiService
import com.dralator.app.widget.TimerWidgetService
import javax.inject.Inject

class StopAllServiceUseCase @Inject constructor(private val context: Context, private val sysApiService: SysApiService) :
    com.caltafen.domain.usecase.StopAllServiceUseCase {
    override operator fun invoke() {
        context.stopService(Intent(context, TimerWidgetService::class.java))
        context.stopService(Intent(context, TrackerService::class.java))
        context.stopService(Intent(context, TrackingService::class.java))
        context.stopService(Intent(context, EldService::class.java))
        // dispatcher.cancelAll aborts both queued and in-flight calls, and their callbacks receive
        // a cancellation failure.
        sysApiService.apiClient.dispatcher.cancelAll()
        sysApiService.client.dispatcher.cancelAll()
        // Only work tagged MAIN_WORKER is cancelled; other WorkManager jobs keep running.
        WorkManager.getInstance(context).cancelAllWorkByTag("MAIN_WORKER")
    }
}
