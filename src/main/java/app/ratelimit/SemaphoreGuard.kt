package app.ratelimit

import app.request.RequestOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

class SemaphoreGuard(
    @JvmField val source: ClosableBase,
    @JvmField val options: RequestOptions,
    @JvmField val semaphore: Semaphore,
    @JvmField val mode: Int,
) {
    // Chạy tác vụ chặn trong một permit của semaphore; tác vụ có thể bị ngắt.
    suspend fun withPermit(): LoadResult = semaphore.withPermit {
        // The blocking call runs while one permit is held, so concurrent loads are capped by the
        // permit count; the permit is released on return, failure or interruption.
        runInterruptible(EmptyCoroutineContext, com.chibatching.kotpref.b_2(this, 16)) as LoadResult
    }
}
