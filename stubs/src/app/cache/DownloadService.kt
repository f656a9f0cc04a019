// Stand-in for android-http-download-manager: as a downloader it fetches over HTTP; as the manager its threads run the queued requests into their files.
package app.cache

import android.content.Context
import app.download.request.DownloadManager
import app.download.request.DownloadRequest
import app.download.setup.DownloadRequestBuilder
import app.http.HttpClient
import java.io.File
import java.io.IOException

class DownloadService private constructor(val resource: Any?, val downloader: Any?, val queue: Any?) {
    /** A downloader over [client] (a default one when null). */
    constructor(client: HttpClient?) : this(client ?: HttpClient(), null, null)

    /** A manager with the builder's context, downloader and thread count. */
    constructor(builder: DownloadRequestBuilder) : this(builder.context, builder.downloader ?: DownloadService(null as HttpClient?), DownloadManager()) {
        repeat(builder.threadPoolSize) {
            Thread({ while (true) run((queue as DownloadManager).requestQueue.take()) }, "download-$it").apply { isDaemon = true }.start()
        }
    }

    fun cancel(downloadId: Int) {
        val manager = queue as DownloadManager
        synchronized(manager.currentRequests) { manager.currentRequests.filter { it.downloadId == downloadId }.forEach { it.cancelled = true } }
    }

    fun cancelAll() {
        val manager = queue as DownloadManager
        synchronized(manager.currentRequests) { manager.currentRequests.forEach { it.cancelled = true } }
    }

    /** Fetches the request's URI into its file, reporting progress; a failed try is retried once after its interval. */
    private fun run(request: DownloadRequest) {
        val client = ((request.downloader ?: downloader) as DownloadService).resource as HttpClient
        request.state = DownloadManager.STATE_RUNNING
        for (attempt in 0..1) {
            if (request.cancelled) break
            try {
                val connection = client.open(request.uri.toString(), request.connectTimeout, request.readTimeout)
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
                val total = connection.contentLengthLong
                request.callback.onStart(request.downloadId, total)
                var written = 0L
                var reported = 0L
                connection.inputStream.use { input ->
                    File(request.destinationFilePath).outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (!request.cancelled) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            written += n
                            val now = System.currentTimeMillis()
                            if (now - reported >= request.progressInterval) {
                                reported = now
                                request.callback.onProgress(request.downloadId, written, total)
                            }
                        }
                    }
                }
                if (request.cancelled) break
                request.state = DownloadManager.STATE_SUCCESSFUL
                request.callback.onSuccess(request.downloadId, request.destinationFilePath)
                request.downloadManager?.finish(request)
                return
            } catch (e: IOException) {
                if (attempt == 0 && !request.cancelled) {
                    request.callback.onRetry(request.downloadId)
                    Thread.sleep(request.retryInterval)
                } else {
                    request.state = DownloadManager.STATE_FAILED
                    request.callback.onFailure(request.downloadId, 0, e.message)
                }
            }
        }
        if (request.cancelled) request.state = DownloadManager.STATE_FAILED
        request.downloadManager?.finish(request)
    }
}
