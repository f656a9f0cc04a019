/*
 * Completion handler for a coroutine that is waiting on a Retrofit call. When the continuation
 * ends, the call is cancelled only if the continuation was cancelled. Normal completion, and
 * completion after an error, leave the call as it is.
 */
package app.network

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call

class CancelOnFailure(
    private val continuation: CancellableContinuation<*>,
    private val call: Call<*>,
    private val switchingId: Int,
) : kotlin.jvm.functions.Function1<Throwable?, Unit> {
    override operator fun invoke(cause: Throwable?) {
        when (this.switchingId) {
            0 -> {
                if (this.continuation.isCancelled) {
                    this.call.cancel()
                }
            }
            else -> {
                if (this.continuation.isCancelled) {
                    this.call.cancel()
                }
            }
        }
    }
}
