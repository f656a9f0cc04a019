package services

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dralator.app.commons.MAIN_WORKER
import com.dralator.app.commons.startGpsService
import com.dralator.app.commons.startTrackingService
import java.util.concurrent.TimeUnit

/**
 * Starts the services a logged-in driver needs: the ELD/GPS service and location tracking. Each
 * start is skipped while its service runs or its permission is missing.
 */
fun startAppServices(context: Context) {
    context.startGpsService()
    context.startTrackingService()
}

/**
 * Schedules the periodic MAIN_WORKER work (cancelled at logout), which starts the services again
 * should the system have stopped them.
 */
fun scheduleAppWork(context: Context) {
    val request = PeriodicWorkRequestBuilder<AppServicesWorker>(15, TimeUnit.MINUTES)
        .addTag(MAIN_WORKER)
        .build()
    WorkManager.getInstance(context)
        .enqueueUniquePeriodicWork(MAIN_WORKER, ExistingPeriodicWorkPolicy.KEEP, request)
}

class AppServicesWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        startAppServices(applicationContext)
        return Result.success()
    }
}
