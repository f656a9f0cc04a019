// Stand-in for android-http-download-manager's DownloadRequest: one file to fetch, its state and callback.
package app.download.request

import android.content.Context
import android.net.Uri
import app.cache.DownloadService

class DownloadRequest(builder: RequestBuilder) : Comparable<DownloadRequest> {
    val uri: Uri = builder.uri!!
    var downloadId = builder.downloadId
    val priority = builder.priority
    val retryInterval = builder.retryInterval
    val progressInterval = builder.progressInterval
    val connectTimeout = builder.connectTimeout
    val readTimeout = builder.readTimeout
    val callback = builder.callback
    val destinationFilePath: String = builder.destinationFilePath!!
    var context: Context? = null
    var downloader: DownloadService? = null
    var downloadManager: DownloadManager? = null
    @Volatile
    var state = DownloadManager.STATE_PENDING
    @Volatile
    var cancelled = false

    /** Higher priority first. */
    override fun compareTo(other: DownloadRequest) = other.priority - priority

    companion object {
        const val DEFAULT_READ_TIMEOUT = 25
    }
}
