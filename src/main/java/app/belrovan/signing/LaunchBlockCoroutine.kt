/*
 * Runs one scroll animation through the node's scrolling logic at default priority, handing the
 * launching coroutine's job to the animation block. The running flag is raised before scrolling,
 * and finally clears it and the tracking flag whatever the outcome.
 */
package app.belrovan.signing

import app.ui.scroll.ScrollPriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal class LaunchBlock(
    private val job: ScrollIntoViewNode,
    private val coroutine: CoroutineLauncher,
    private val block: ScrollSpec,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var cancellation: CancellationException? = null
        val animationJob = scope.coroutineContext.job
        try {
            job.isAnimationRunning = true
            job.scrollingLogic.scroll(
                ScrollPriority.Default,
                ScrollAnimationBlock(coroutine, job, block, animationJob),
            )
            job.requests.resumeAll()
        } catch (e: CancellationException) {
            // The cause is kept so that finally can pass it to the pending requests, and the
            // exception still propagates.
            cancellation = e
            throw e
        } finally {
            // Pending requests are resumed on success and cancelled with the cause otherwise
            job.isAnimationRunning = false
            job.requests.cancelAll(cancellation)
            job.isTracking = false
        }
    }
}
