// Stand-in for android-http-download-manager's DownloadManager.Builder: threads, context and HTTP downloader.
package app.download.setup

import android.content.Context
import app.cache.DownloadService

class DownloadRequestBuilder(var threadPoolSize: Int, val logLevel: Char) {
    var context: Context? = null
    var downloader: DownloadService? = null
}
