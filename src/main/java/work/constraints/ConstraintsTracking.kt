@file:JvmName("ConstraintsTracking")

package work.constraints

import androidx.work.Logger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@JvmField
val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

/**
 * Starts collecting the constraint states for [constraints] on [dispatcher].
 * The returned job is the parent of the collecting coroutine.
 */
fun L7.C_2.trackConstraints(
    constraints: d3.o_2,
    dispatcher: CoroutineDispatcher,
    listener: DateRules
): CompletableJob {
    // A standalone Job rather than a child of any caller scope, so tracking lives until this job
    // is cancelled.
    val job = Job()
    // The collector runs as a child of job; cancelling the returned job cancels the collection.
    CoroutineScope(dispatcher + job).launch(block = ConstraintsCollector(this, constraints, listener))
    return job
}
