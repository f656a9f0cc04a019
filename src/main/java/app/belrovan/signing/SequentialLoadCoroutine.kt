package app.belrovan.signing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class SequentialLoadCoroutine(
    private val job: Job,
    private val loader: SignatureLoader,
) : suspend (CoroutineScope) -> Unit {

    // Waits for the job to finish before loading
    override suspend fun invoke(scope: CoroutineScope) {
        // join returns even if the job failed or was cancelled, so load still runs. Cancelling
        // this coroutine while it waits skips the load.
        job.join()
        loader.load()
    }
}
