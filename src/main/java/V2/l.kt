// WorkManager's unique work continuation (appended to work of the same name) under its minified name; Z (enqueue) is an extension in TextCalls.kt.
package V2

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager

fun l(workManager: WorkManager, uniqueWorkName: String, work: List<OneTimeWorkRequest>): WorkContinuation =
    workManager.beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND, work)
