// Stand-in for android-http-download-manager's request queue: the requests known to it and the queue its threads take from.
package app.download.request

import android.net.Uri
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

class DownloadManager {
    val currentRequests: MutableSet<DownloadRequest> = HashSet()
    val requestQueue = PriorityBlockingQueue<DownloadRequest>()
    val sequence = AtomicInteger()

    /** The state of the request for [uri], [STATE_INVALID] when the queue holds none. */
    fun queryState(uri: Uri): Int = synchronized(currentRequests) {
        currentRequests.firstOrNull { it.uri == uri }?.state ?: STATE_INVALID
    }

    fun finish(request: DownloadRequest) {
        synchronized(currentRequests) { currentRequests.remove(request) }
    }

    companion object {
        const val STATE_INVALID = 1
        const val STATE_PENDING = 2
        const val STATE_RUNNING = 4
        const val STATE_SUCCESSFUL = 8
        const val STATE_FAILED = 16
    }
}
