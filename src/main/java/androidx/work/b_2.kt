// WorkManager's default thread factory (Configuration's, internal) under its minified name: numbered threads, named for the task executor or the work executor.
package androidx.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class b_2(private val isTaskExecutor: Boolean) : ThreadFactory {
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, (if (isTaskExecutor) "WM.task-" else "androidx.work-") + threadCount.incrementAndGet())
}
